// Stand-in for the game's ICommandSender: who typed a command, and where its messages go.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender
{
    void func_145747_a(IChatComponent message);

    boolean func_70003_b(int level, String command);
}
