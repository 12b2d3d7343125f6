/*
 * Loads the mod with the client flag and checks three client-side results: the client proxy is
 * installed, the vanilla ender chest recipe stays when Ender Storage's disable setting is off, and
 * a single-player server writes its dimension list under saves/ rather than in the world folder.
 */
package com.norlaren.creativedimensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import codechicken.enderstorage.EnderStorage;
import codechicken.enderstorage.common.EnderStorageRecipe;
import example.ExampleServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldSettings.GameType;

/**
 * The mod loaded as a single-player client does, in a JVM of its own.
 */
public class ClientSideTest
{
    @Rule
    public TemporaryFolder worlds = TemporaryFolder.builder().parentFolder(new File(".")).build();

    @Test
    public void clientLoadsItsProxyKeepsTheRecipeUnlessSetAndSavesUnderSaves() throws Exception
    {
        // Turned off before loading, because the recipe is handled during load; the fresh JVM also
        // means no earlier load has already set the removed flag.
        EnderStorage.disableVanillaEnderChest = false;
        Object mod = ExampleServer.load(CreativeDimensions.class, true);
        assertTrue(CreativeDimensions.proxy instanceof ClientProxy);
        assertFalse(EnderStorageRecipe.vanillaChestRemoved);
        String world = worlds.newFolder().getPath();
        ExampleServer.serve(mod, new MinecraftServer(world, GameType.SURVIVAL, true), new BufferedReader(new StringReader("/cd add 0")));
        assertTrue(new File("saves/" + world + "/CreativeDimensions/dimensions.dat").isFile());
        assertFalse(new File(world + "/CreativeDimensions").exists());
    }
}
