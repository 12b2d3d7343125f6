/*
 * Listens for player events. It denies opening an EnderStorage item container while the player is
 * in a listed creative dimension, and it reapplies the dimension's game mode whenever a player
 * logs in or changes dimension.
 */
package com.norlaren.creativedimensions;

import codechicken.enderstorage.storage.item.ContainerEnderItemStorage;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraftforge.event.entity.player.PlayerOpenContainerEvent;

public class CDHandlerCommon
{
    enum DimensionType {SURVIVAL, CREATIVE}

    @SubscribeEvent
    public void onOpenContainerDenyEnderInCD(PlayerOpenContainerEvent e)
    {
        // The three early returns leave the event's result untouched unless all of these hold:
        // field_72995_K is false, the open container is an ender item storage, and the player's
        // dimension is in the list.
        if (e.entityPlayer.field_70170_p.field_72995_K) {
            return;
        }
        if (!(e.entityPlayer.field_71070_bA instanceof ContainerEnderItemStorage)) {
            return;
        }
        if (!CreativeDimensions.dimensions.contains(e.entityPlayer.field_71093_bK)) {
            return;
        }

        e.setResult(Event.Result.DENY);
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent e)
    {
        CDUtil.correctMode(e.player);
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent e)
    {
        CDUtil.correctMode(e.player);
    }
}
