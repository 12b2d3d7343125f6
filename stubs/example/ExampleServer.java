// Example host, not part of the mod: does the game's part with the stand-ins in stubs/. It loads a
// mod as FML does and runs a server console with players, reading lines from standard input.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import codechicken.enderstorage.common.EnderStorageRecipe;
import codechicken.enderstorage.storage.item.ContainerEnderItemStorage;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings.GameType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerOpenContainerEvent;

public class ExampleServer
{
    public static void main(String[] args) throws Exception
    {
        List<String> options = Arrays.asList(args);
        String world = "world";
        for (String arg : args) {
            if (!arg.equals("creative") && !arg.equals("client")) {
                world = arg;
            }
        }
        boolean client = options.contains("client");
        Object mod = load(Class.forName("com.norlaren.creativedimensions.CreativeDimensions"), client);
        System.out.println("Vanilla ender chest recipe removed: " + EnderStorageRecipe.vanillaChestRemoved);
        MinecraftServer server = new MinecraftServer(world, options.contains("creative") ? GameType.CREATIVE : GameType.SURVIVAL, client);
        serve(mod, server, new BufferedReader(new InputStreamReader(System.in)));
    }

    /** As FML does: the proxy for the side, @Mod.Instance, then preInit, init and postInit. */
    public static Object load(Class<?> modClass, boolean client) throws Exception
    {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        // FML also fires a construction event before these and a load-complete event after them;
        // only these three reach the mod here.
        fire(mod, new FMLPreInitializationEvent());
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** Loads dimensions 0, -1 and 1, starts the server, runs the lines until "stop" or their end, stops it. */
    public static void serve(Object mod, MinecraftServer server, BufferedReader in) throws Exception
    {
        for (int dimension : new int[] {0, -1, 1}) {
            DimensionManager.setWorld(dimension, new WorldServer());
        }
        // Only the starting event is fired; FML also fires about-to-start and started events, and
        // a stopped event after stopping.
        fire(mod, new FMLServerStartingEvent());
        Map<String, EntityPlayerMP> players = new HashMap<>();
        // A bare stop line ends the loop here rather than running as the game's stop command.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split(" +");
            try {
                EntityPlayerMP player = players.get(words.length > 1 ? words[1] : "");
                if (line.trim().startsWith("/")) {
                    server.func_71187_D().func_71556_a(server, line);
                }
                else if (words[0].equals("login")) {
                    player = new EntityPlayerMP(words[1], words.length > 3 && words[3].equals("op"));
                    player.func_71033_a(GameType.SURVIVAL);
                    players.put(words[1], player);
                    moveTo(player, Integer.parseInt(words[2]));
                    FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
                }
                else if (words[0].equals("move")) {
                    moveTo(player, Integer.parseInt(words[2]));
                    FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerChangedDimensionEvent(player));
                }
                else if (words[0].equals("give")) {
                    player.field_71071_by.func_70441_a(words[2]);
                }
                else if (words[0].equals("inv")) {
                    System.out.println(words[1] + " " + player.field_71134_c.func_73081_b() + " " + Arrays.stream(player.field_71071_by.field_70462_a).filter(Objects::nonNull).collect(Collectors.toList()));
                }
                else if (words[0].equals("open")) {
                    player.field_71070_bA = new ContainerEnderItemStorage();
                    PlayerOpenContainerEvent event = new PlayerOpenContainerEvent(player);
                    MinecraftForge.EVENT_BUS.post(event);
                    if (event.getResult() == Event.Result.DENY) {
                        // In the game, Forge posts this event every tick while a container is
                        // open, and on DENY the player is sent back to their own inventory
                        // container rather than to null.
                        player.field_71070_bA = null;
                    }
                    System.out.println(words[1] + "'s Ender Storage chest " + (player.field_71070_bA == null ? "was closed" : "stayed open"));
                }
                else {
                    server.func_71187_D().func_71556_a(players.get(words[0]), line.trim().substring(words[0].length()));
                }
            } catch (RuntimeException e) {
                System.out.println("Could not do \"" + line + "\": " + e);
            }
        }
        fire(mod, new FMLServerStoppingEvent());
    }

    private static void moveTo(EntityPlayerMP player, int dimension)
    {
        WorldServer world = DimensionManager.getWorld(dimension);
        world.field_73010_i.add(player);
        if (player.field_70170_p != null) {
            player.field_70170_p.field_73010_i.remove(player);
        }
        player.field_70170_p = world;
        player.field_71093_bK = dimension;
    }
}
