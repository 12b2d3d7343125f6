// Stand-in for FML's PlayerEvent: the player events posted on FML's bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends Event
{
    public final EntityPlayer player;

    public PlayerEvent(EntityPlayer player)
    {
        this.player = player;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent
    {
        public PlayerLoggedInEvent(EntityPlayer player)
        {
            super(player);
        }
    }

    /**
     * Lacks the fromDim and toDim fields of FML's version.
     */
    public static class PlayerChangedDimensionEvent extends PlayerEvent
    {
        public PlayerChangedDimensionEvent(EntityPlayer player)
        {
            super(player);
        }
    }
}
