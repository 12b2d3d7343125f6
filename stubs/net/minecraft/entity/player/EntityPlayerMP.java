// Stand-in for the game's EntityPlayerMP: a player on the server, with a name and op or not.
package net.minecraft.entity.player;

import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldSettings.GameType;

public class EntityPlayerMP extends EntityPlayer
{
    public final ItemInWorldManager field_71134_c = new ItemInWorldManager();
    private final String name;
    private final boolean op;

    public EntityPlayerMP(String name, boolean op)
    {
        this.name = name;
        this.op = op;
    }

    @Override
    public void func_71033_a(GameType gameType)
    {
        field_71134_c.field_73091_c = gameType;
    }

    @Override
    public void func_145747_a(IChatComponent message)
    {
        System.out.println("[" + name + "] " + message.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int level, String command)
    {
        // Ignores level and command, unlike the game, which checks the level against the op
        // permission level.
        return op;
    }
}
