// Stand-in for the game's InventoryPlayer: item names by slot.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer
{
    public String[] field_70462_a = new String[36];

    public void func_70441_a(String item)
    {
        // With no empty slot, indexOf gives -1 and this throws, while the game's method returns
        // false.
        field_70462_a[Arrays.asList(field_70462_a).indexOf(null)] = item;
    }

    public NBTTagList func_70442_a(NBTTagList list)
    {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null) {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74774_a("Slot", (byte) i);
                compound.func_74778_a("id", field_70462_a[i]);
                list.func_74742_a(compound);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list)
    {
        Arrays.fill(field_70462_a, null);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound compound = list.func_150305_b(i);
            field_70462_a[compound.func_74771_c("Slot") & 255] = compound.func_74779_i("id");
        }
    }
}
