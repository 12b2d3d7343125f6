// Stand-in for FML's FMLServerStoppingEvent: the server stop lifecycle event.
package cpw.mods.fml.common.event;

public class FMLServerStoppingEvent { }
