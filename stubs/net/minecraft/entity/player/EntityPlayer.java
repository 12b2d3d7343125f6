// Stand-in for the game's EntityPlayer: where a player is, what it has open and carries.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings.GameType;

public abstract class EntityPlayer implements ICommandSender
{
    public int field_71093_bK;
    public World field_70170_p;
    public Container field_71070_bA;
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    private final NBTTagCompound entityData = new NBTTagCompound();

    public abstract void func_71033_a(GameType gameType);

    public NBTTagCompound getEntityData()
    {
        return entityData;
    }
}
