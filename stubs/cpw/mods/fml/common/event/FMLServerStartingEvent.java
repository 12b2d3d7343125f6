// Stand-in for FML's FMLServerStartingEvent: the server start lifecycle event.
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent { }
