// Stand-in for Forge's PlayerOpenContainerEvent: posted while a player has a container open.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerOpenContainerEvent extends Event
{
    public final EntityPlayer entityPlayer;

    public PlayerOpenContainerEvent(EntityPlayer player)
    {
        entityPlayer = player;
    }
}
