// Stand-in for FML's FMLPreInitializationEvent: the preInit lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent { }
