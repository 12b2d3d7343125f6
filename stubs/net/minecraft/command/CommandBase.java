// Stand-in for the game's CommandBase: a command that ServerCommandManager runs.
package net.minecraft.command;

public abstract class CommandBase
{
    public abstract String func_71517_b();

    public int func_82362_a()
    {
        return 4;
    }

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_71515_b(ICommandSender sender, String[] args);

    public boolean func_71519_b(ICommandSender sender)
    {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }
}
