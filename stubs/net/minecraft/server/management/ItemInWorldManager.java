// Stand-in for the game's ItemInWorldManager: holds a player's game type.
package net.minecraft.server.management;

import net.minecraft.world.WorldSettings.GameType;

public class ItemInWorldManager
{
    public GameType field_73091_c = GameType.NOT_SET;

    public GameType func_73081_b()
    {
        return field_73091_c;
    }
}
