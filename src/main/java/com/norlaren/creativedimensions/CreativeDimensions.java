/*
 * Serves as the mod entry point. The three init lifecycle events are passed on to the
 * side-specific proxy. Server start loads the creative dimension list and registers the /cd
 * command, and server stop saves the list. The list is held in a static field shared across the
 * package.
 */
package com.norlaren.creativedimensions;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.MinecraftServer;

@Mod(modid = CreativeDimensions.MODID, name = CreativeDimensions.MODNAME, version = CreativeDimensions.VERSION, dependencies = "required-after:EnderStorage")
public class CreativeDimensions
{
    public static final String MODID = "CreativeDimensions";
    public static final String MODNAME = "Creative Dimensions";
    public static final String VERSION = "1.0.0";

    @Mod.Instance
    public static CreativeDimensions instance = new CreativeDimensions();

    @SidedProxy(clientSide = "com.norlaren.creativedimensions.ClientProxy", serverSide = "com.norlaren.creativedimensions.ServerProxy")
    public static CommonProxy proxy;

    /**
     * CDUtil.readDimensions reassigns this field on each server start, which is why callers read
     * the field every time instead of keeping a reference to the list.
     */
    static List<Integer> dimensions = new ArrayList<>();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) throws IOException
    {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e)
    {
        proxy.postInit(e);
    }

    @Mod.EventHandler
    public void onStart(FMLServerStartingEvent e)
    {
        // The list is read before the command is registered, so /cd does not run against a list
        // from before the file was loaded.
        CDUtil.readDimensions();
        ServerCommandManager manager = (ServerCommandManager) MinecraftServer.func_71276_C().func_71187_D();
        manager.func_71560_a(new CDCommand());
    }

    @Mod.EventHandler
    public void onClose(FMLServerStoppingEvent e)
    {
        CDUtil.writeDimensions();
    }
}
