/*
 * Loads the mod once as a dedicated server and drives it in two ways. One is ExampleServer.serve,
 * with a new MinecraftServer over an empty world folder and console lines whose chat output is
 * captured. The other posts login and container events straight to FML's and Forge's buses. All
 * tests share the loaded mod and its static state. So tests that depend on the dimension list
 * either start a server, which loads the list from that world, or assign
 * CreativeDimensions.dimensions themselves first.
 */
package com.norlaren.creativedimensions;

import static net.minecraft.util.EnumChatFormatting.GREEN;
import static net.minecraft.util.EnumChatFormatting.RED;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.endsWith;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import codechicken.enderstorage.common.EnderStorageRecipe;
import codechicken.enderstorage.storage.item.ContainerEnderItemStorage;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import example.ExampleServer;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerOpenContainerEvent;

/**
 * The mod loaded once as on a dedicated server; each test runs servers on new worlds under target/.
 */
public class CreativeDimensionsTest
{
    /**
     * The instance from the single load; serve fires the server start and stop handlers on it.
     */
    private static Object mod;

    @Rule
    public TemporaryFolder worlds = TemporaryFolder.builder().parentFolder(new File(".")).build();

    @BeforeClass
    public static void load() throws Exception
    {
        mod = ExampleServer.load(CreativeDimensions.class, false);
    }

    private static String run(String world, boolean creative, String... lines) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The host, the console and the stub players all print chat to standard output, so it is
        // captured here; the finally restores the real console even if serve throws.
        System.setOut(new PrintStream(out, true));
        try {
            // creative sets the server's game type; false marks it dedicated, so the dimension
            // file sits in the world folder itself.
            ExampleServer.serve(mod, new MinecraftServer(world, creative ? GameType.CREATIVE : GameType.SURVIVAL, false), new BufferedReader(new StringReader(String.join("\n", lines))));
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    private String run(String... lines) throws Exception
    {
        return run(worlds.newFolder().getPath(), false, lines);
    }

    @Test
    public void loadingBuildsTheServerProxyAndTakesOutTheVanillaEnderChestRecipe()
    {
        assertTrue(CreativeDimensions.proxy instanceof ServerProxy);
        assertTrue(EnderStorageRecipe.vanillaChestRemoved);
    }

    @Test
    public void startSeedsEveryDimensionOnlyOnACreativeServer() throws Exception
    {
        // On a creative server, start seeds every loaded dimension in the order serve loads them
        // (0, -1, 1), so /cd add -1 then finds -1 already listed.
        String out = run(worlds.newFolder().getPath(), true, "/cd add -1");
        assertThat(out, containsString("Adding 0 as default creative.\nAdding -1 as default creative.\nAdding 1 as default creative.\n" + RED + "Dimension: -1 is already creative."));
        assertThat(run("/cd remove 0"), containsString("Dimension: 0 is not creative."));
    }

    @Test
    public void addSwitchesPlayersThereToAnEmptyCreativeInventory() throws Exception
    {
        // p1 holds dirt when 0 turns creative, so inv shows an empty creative inventory; the
        // repeat add fails and 7 has no loaded world. p2 types /cd add with no number, so its own
        // dimension -1 is used and p2 gets the reply.
        String out = run("login p1 0 op", "give p1 dirt", "/cd add 0", "/cd add 0", "/cd add 7", "inv p1", "login p2 -1 op", "p2 /cd add");
        assertThat(out, containsString("[p1] Your dimension has changed from a survival to a creative dimension.\n" + GREEN + "Dimension: 0 is now creative.\n"
                + RED + "Dimension: 0 is already creative.\n" + RED + "Dimension: 7 does not exist.\np1 CREATIVE []\n"));
        assertThat(out, containsString("[p2] " + GREEN + "Dimension: -1 is now creative."));
    }

    @Test
    public void removeSwitchesPlayersBackAndEachModeKeepsItsInventory() throws Exception
    {
        // stone arrives while 0 is creative; p1's own remove brings the dirt back and the last add
        // brings back the stone, so each mode keeps its own inventory.
        String out = run("login p1 0 op", "give p1 dirt", "/cd add 0", "give p1 stone", "p1 /cd remove", "inv p1", "/cd remove 0", "/cd remove 7", "/cd add 0", "inv p1");
        assertThat(out, containsString("[p1] Your dimension has changed from a creative to a survival dimension.\n[p1] " + GREEN + "Dimension: 0 is no longer creative.\np1 SURVIVAL [dirt]\n"
                + RED + "Dimension: 0 is not creative.\n" + RED + "Dimension: 7 does not exist.\n"));
        assertThat(out, endsWith("p1 CREATIVE [stone]\n"));
    }

    @Test
    public void badInputGetsTheUsageLineAndOnlyLevelTwoMayUseCd() throws Exception
    {
        String usage = RED + "/cd <add|remove> [dim]\n";
        // No arguments, an unknown action, a non-numeric dimension and an extra argument each get
        // only the usage; console remove has no dimension of its own; p1, logged in without op, is
        // refused before the command runs.
        String out = run("/cd", "/cd list 0", "/cd add abc", "/cd add 0 1", "/cd remove", "login p1 0", "p1 /cd add 0");
        assertThat(out, containsString(usage + usage + usage + usage + RED + "Unable to determine user's dimension.\n" + usage
                + "[p1] " + RED + "You do not have permission to use this command.\n"));
        List<String> told = new ArrayList<>();
        // A sender that passes only when the needed level is at most its own: level 1 is refused
        // and level 2 adds dimension 1, so the command needs level 2.
        for (int level : new int[] {1, 2}) {
            // The last server built is the one from run above; its manager still holds cd after
            // serve returned.
            MinecraftServer.func_71276_C().func_71187_D().func_71556_a(new ICommandSender()
            {
                @Override
                public void func_145747_a(IChatComponent message)
                {
                    told.add(message.func_150260_c());
                }

                @Override
                public boolean func_70003_b(int needed, String command)
                {
                    return needed <= level;
                }
            }, "cd add 1");
        }
        assertEquals(Arrays.asList(RED + "You do not have permission to use this command.", GREEN + "Dimension: 1 is now creative."), told);
    }

    private static GameType logIn(int dimension, GameType gameType)
    {
        EntityPlayerMP player = new EntityPlayerMP("p", false);
        // The player joins no world, so the outcome rests on this dimension field and the list the
        // test sets.
        player.field_71093_bK = dimension;
        player.func_71033_a(gameType);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player.field_71134_c.func_73081_b();
    }

    @Test
    public void loginPutsThePlayerInTheModeOfItsDimension()
    {
        CreativeDimensions.dimensions = new ArrayList<>(Arrays.asList(0));
        // Any starting mode, NOT_SET included, ends CREATIVE in listed 0 and SURVIVAL in unlisted
        // 1.
        assertEquals(GameType.CREATIVE, logIn(0, GameType.SURVIVAL));
        assertEquals(GameType.CREATIVE, logIn(0, GameType.ADVENTURE));
        assertEquals(GameType.CREATIVE, logIn(0, GameType.NOT_SET));
        assertEquals(GameType.SURVIVAL, logIn(1, GameType.NOT_SET));
        assertEquals(GameType.SURVIVAL, logIn(1, GameType.CREATIVE));
    }

    @Test
    public void changingDimensionSwapsModeAndInventory() throws Exception
    {
        // Dirt given in survival 1 is set aside on entering listed 0, where the inventory is
        // empty, and comes back with survival on moving to unlisted -1.
        assertThat(run("/cd add 0", "login p1 1", "give p1 dirt", "move p1 0", "inv p1", "move p1 -1", "inv p1"),
                containsString("[p1] Your dimension has changed from a survival to a creative dimension.\np1 CREATIVE []\n"
                        + "[p1] Your dimension has changed from a creative to a survival dimension.\np1 SURVIVAL [dirt]\n"));
    }

    private static Event.Result open(Container container, boolean clientWorld)
    {
        EntityPlayerMP player = new EntityPlayerMP("p", false);
        player.field_70170_p = new World();
        player.field_70170_p.field_72995_K = clientWorld;
        // The dimension field stays at its default 0, which is what gets matched against the list.
        player.field_71070_bA = container;
        PlayerOpenContainerEvent event = new PlayerOpenContainerEvent(player);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

    @Test
    public void enderItemChestIsRefusedOnlyOnTheServerInAListedDimension()
    {
        // Empty list gives DEFAULT. With 0 listed, the ender item container is denied on the
        // server, while a client-side world (field_72995_K true) or a plain Container still gets
        // DEFAULT.
        CreativeDimensions.dimensions = new ArrayList<>();
        assertEquals(Event.Result.DEFAULT, open(new ContainerEnderItemStorage(), false));
        CreativeDimensions.dimensions.add(0);
        assertEquals(Event.Result.DENY, open(new ContainerEnderItemStorage(), false));
        assertEquals(Event.Result.DEFAULT, open(new ContainerEnderItemStorage(), true));
        assertEquals(Event.Result.DEFAULT, open(new Container(), false));
    }

    @Test
    public void stopWritesTheListAndKeepsOtherKeys() throws Exception
    {
        String world = worlds.newFolder().getPath();
        // stop ends the input, so the later /cd add 0 never runs and the file written on stopping
        // holds only 1.
        run(world, false, "/cd add 1", "stop", "/cd add 0");
        NBTTagCompound saved = FileUtil.getCompound(world + "/CreativeDimensions", "dimensions.dat");
        assertArrayEquals(new int[] {1}, saved.func_74759_k("Dimensions"));
        saved.func_74778_a("Other", "kept");
        saved.func_74783_a("Dimensions", new int[] {1, 7}); // 7 has no loaded world
        FileUtil.setCompound(world + "/CreativeDimensions", "dimensions.dat", saved);
        // A listed 7 is removed though no world loads for it, whereas an unlisted 7 got does not
        // exist in the earlier test.
        String out = run(world, false, "/cd remove 1", "/cd remove 7");
        assertThat(out, containsString("Dimension: 1 is no longer creative."));
        assertThat(out, containsString("Dimension: 7 is no longer creative."));
        saved = FileUtil.getCompound(world + "/CreativeDimensions", "dimensions.dat");
        // The file rewritten on stopping has the emptied list yet still holds Other, so saving
        // keeps keys the mod does not write.
        assertArrayEquals(new int[0], saved.func_74759_k("Dimensions"));
        assertEquals("kept", saved.func_74779_i("Other"));
    }
}
