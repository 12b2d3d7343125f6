// Stand-in for the game's MinecraftServer: the running server, which is also the console sender.
package net.minecraft.server;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldSettings.GameType;

/**
 * The last server constructed becomes the static instance that func_71276_C returns; it also acts
 * as the console command sender.
 */
public class MinecraftServer implements ICommandSender
{
    private static MinecraftServer server;
    private final String folderName;
    private final GameType gameType;
    private final boolean singlePlayer;
    private final ServerCommandManager commandManager = new ServerCommandManager();

    public MinecraftServer(String folderName, GameType gameType, boolean singlePlayer)
    {
        this.folderName = folderName;
        this.gameType = gameType;
        this.singlePlayer = singlePlayer;
        server = this;
    }

    public static MinecraftServer func_71276_C()
    {
        return server;
    }

    public GameType func_71265_f()
    {
        return gameType;
    }

    public ServerCommandManager func_71187_D()
    {
        return commandManager;
    }

    public boolean func_71264_H()
    {
        return singlePlayer;
    }

    public String func_71270_I()
    {
        return folderName;
    }

    @Override
    public void func_145747_a(IChatComponent message)
    {
        // Prints to standard output, while the game's server writes the same text to its log
        // instead.
        System.out.println(message.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int level, String command)
    {
        return true;
    }
}
