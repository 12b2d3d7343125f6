// Stand-in for FML's FMLPostInitializationEvent: the postInit lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent { }
