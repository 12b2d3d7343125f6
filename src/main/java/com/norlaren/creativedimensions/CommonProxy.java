/*
 * Sets up shared behaviour during mod initialization. init registers one CDHandlerCommon on both
 * the Forge bus and the FML bus, because its methods listen for events from each. It also removes
 * the vanilla ender chest recipe when EnderStorage has that chest disabled. preInit and postInit
 * do nothing here.
 */
package com.norlaren.creativedimensions;

import codechicken.enderstorage.EnderStorage;
import codechicken.enderstorage.common.EnderStorageRecipe;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy
{
    public void preInit(FMLPreInitializationEvent e) { }

    public void init(FMLInitializationEvent e)
    {
        CDHandlerCommon handler = new CDHandlerCommon();
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
        if (EnderStorage.disableVanillaEnderChest) {
            EnderStorageRecipe.removeVanillaChest();
        }
    }

    public void postInit(FMLPostInitializationEvent e) { }
}
