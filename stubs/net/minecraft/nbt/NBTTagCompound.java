// Stand-in for the game's NBTTagCompound: named tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74783_a(String key, int[] value)
    {
        tags.put(key, value);
    }

    public int[] func_74759_k(String key)
    {
        return (int[]) tags.getOrDefault(key, new int[0]);
    }

    public void func_74782_a(String key, NBTBase value)
    {
        tags.put(key, value);
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        // Ignores type; the game returns an empty list when the stored list holds another tag
        // type.
        return (NBTTagList) tags.getOrDefault(key, new NBTTagList());
    }

    public void func_74774_a(String key, byte value)
    {
        tags.put(key, value);
    }

    public byte func_74771_c(String key)
    {
        return (Byte) tags.getOrDefault(key, (byte) 0);
    }

    public void func_74778_a(String key, String value)
    {
        tags.put(key, value);
    }

    public String func_74779_i(String key)
    {
        return (String) tags.getOrDefault(key, "");
    }
}
