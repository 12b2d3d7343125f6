// Stand-in for Forge's DimensionManager: the registered dimension ids and their loaded worlds.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

public class DimensionManager
{
    private static final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();

    public static void setWorld(int id, WorldServer world)
    {
        worlds.put(id, world);
    }

    public static Integer[] getIDs()
    {
        return worlds.keySet().toArray(new Integer[0]);
    }

    public static WorldServer getWorld(int id)
    {
        return worlds.get(id);
    }
}
