// Stand-in for FML's FMLInitializationEvent: the init lifecycle event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent { }
