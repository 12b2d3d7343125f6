/*
 * Holds the logic behind the creative-dimension list. It adds and removes ids in
 * CreativeDimensions.dimensions, reapplies game modes to affected players, swaps each player's
 * inventory between a survival copy and a creative copy, and loads and saves the list as an NBT
 * file. addDimension and removeDimension change the list first and then call correctDimension,
 * which runs correctMode on every player in that world. correctMode reads the static field on each
 * call, so it sees the current list even after readDimensions replaces the list object.
 */
package com.norlaren.creativedimensions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.norlaren.creativedimensions.CDHandlerCommon.DimensionType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings.GameType;
import net.minecraftforge.common.DimensionManager;

public class CDUtil
{
    public static String getFileName()
    {
        return "dimensions.dat";
    }

    public static int[] getDefaultCreativeDimensions()
    {
        // When the server's func_71265_f game type is CREATIVE, every id that
        // DimensionManager.getIDs reports becomes creative by default; otherwise the default list
        // is empty. Only readDimensions uses this, when no saved file can be read.
        if (MinecraftServer.func_71276_C().func_71265_f() == GameType.CREATIVE) {
            Integer[] dimIds = DimensionManager.getIDs();
            int[] dimensions = new int[dimIds.length];
            for (int i = 0; i < dimensions.length; i++) {
                System.out.println("Adding " + dimIds[i] + " as default creative.");
                dimensions[i] = dimIds[i];
            }
            return dimensions;
        } else {
            return new int[0];
        }
    }

    public static Boolean addDimension(int dimension)
    {
        // A null return signals that no world is loaded for this id, so a dimension that is not
        // loaded cannot be added.
        WorldServer ws = DimensionManager.getWorld(dimension);
        if (ws == null) {
            return null;
        }
        List<Integer> dimensions = CreativeDimensions.dimensions;
        if (!dimensions.contains(dimension)) {
            dimensions.add(dimension);
            // The id is added before correcting so that correctMode sees the dimension as creative
            // and switches the players already in it.
            correctDimension(dimension);
            return true;
        }
        return false;
    }

    public static Boolean removeDimension(int dimension)
    {
        WorldServer ws = DimensionManager.getWorld(dimension);
        if (ws == null && !CreativeDimensions.dimensions.contains(dimension)) {
            return null;
        }
        List<Integer> dimensions = CreativeDimensions.dimensions;
        if (dimensions.contains(dimension)) {
            // The Integer cast selects List.remove(Object), which removes the value. With a plain
            // int, removing id 7 from [0, 7] would instead remove index 7 and throw.
            dimensions.remove((Integer) dimension);
            correctDimension(dimension);
            return true;
        }
        return false;
    }

    public static void correctDimension(int dimension)
    {
        // If no world is loaded there are no players to update, so the method returns without
        // doing anything.
        WorldServer ws = DimensionManager.getWorld(dimension);
        if (ws == null) {
            return;
        }
        for (Object oPlayer : ws.field_73010_i) {
            if (oPlayer instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) oPlayer;
                CDUtil.correctMode(player);
            }
        }
    }

    public static void correctMode(EntityPlayer player)
    {
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) player;
            GameType gameType = playerMP.field_71134_c.func_73081_b();
            switch (gameType) {
                // NOT_SET is first set to survival and then falls through into the survival case,
                // so a player in a listed dimension goes on to creative.
                case NOT_SET:
                    player.func_71033_a(GameType.SURVIVAL);
                case ADVENTURE:
                case SURVIVAL:
                    if (CreativeDimensions.dimensions.contains(player.field_71093_bK)) {
                        // The current inventory is saved under the old mode's key before the
                        // switch, and the other mode's copy is loaded after it, so each mode keeps
                        // its own items across changes.
                        saveInventory(player, DimensionType.SURVIVAL);
                        player.func_71033_a(GameType.CREATIVE);
                        loadInventory(player, DimensionType.CREATIVE);
                        player.func_145747_a(new ChatComponentText("Your dimension has changed from a survival to a creative dimension."));
                    }
                    return;
                case CREATIVE:
                    if (!CreativeDimensions.dimensions.contains(player.field_71093_bK)) {
                        saveInventory(player, DimensionType.CREATIVE);
                        player.func_71033_a(GameType.SURVIVAL);
                        loadInventory(player, DimensionType.SURVIVAL);
                        player.func_145747_a(new ChatComponentText("Your dimension has changed from a creative to a survival dimension."));
                    }
                    return;
            }
        }
    }

    public static void readDimensions()
    {
        NBTTagCompound compound;
        try {
            compound = FileUtil.getCompound(FileUtil.getModPath(), getFileName());
        } catch (IOException e) { // Probably file not found
            compound = new NBTTagCompound();
            compound.func_74783_a("Dimensions", getDefaultCreativeDimensions());
            try {
                FileUtil.setCompound(FileUtil.getModPath(), getFileName(), compound);
            } catch (IOException ignore) { }
        }
        int[] in_dimensions = compound.func_74759_k("Dimensions");
        List<Integer> dimensions = new ArrayList<>();
        for (int i : in_dimensions) {
            dimensions.add(i);
        }
        // Replaces the shared list with a new one, so any reference still held to the old list no
        // longer sees changes.
        CreativeDimensions.dimensions = dimensions;
    }

    public static void writeDimensions()
    {
        List<Integer> dimensions = CreativeDimensions.dimensions;
        int[] out_dimensions = new int[dimensions.size()];
        for (int i = 0; i < out_dimensions.length; i++) {
            out_dimensions[i] = dimensions.get(i);
        }
        NBTTagCompound compound;
        try {
            // The existing file is read first so that its other keys are kept. Only Dimensions is
            // overwritten, and write failures are ignored.
            compound = FileUtil.getCompound(FileUtil.getModPath(), getFileName());
        } catch (IOException e) { // Probably file not found
            compound = new NBTTagCompound();
        }
        compound.func_74783_a("Dimensions", out_dimensions);
        try {
            FileUtil.setCompound(FileUtil.getModPath(), getFileName(), compound);
        } catch (IOException ignore) { }
    }

    public static void saveInventory(EntityPlayer player, DimensionType dimensionType)
    {
        NBTTagList nbttaglist = new NBTTagList();
        player.field_71071_by.func_70442_a(nbttaglist);
        // The serialized list is stored in the player's entity data under a key chosen by the
        // mode, and loadInventory reads it back by the same key.
        switch (dimensionType) {
            case SURVIVAL:
                player.getEntityData().func_74782_a("Survival Inventory", player.field_71071_by.func_70442_a(nbttaglist));
                break;
            case CREATIVE:
                player.getEntityData().func_74782_a("Creative Inventory", player.field_71071_by.func_70442_a(nbttaglist));
                break;
        }
    }

    public static void loadInventory(EntityPlayer player, DimensionType dimensionType)
    {
        switch (dimensionType) {
            case SURVIVAL:
                player.field_71071_by.func_70443_b(player.getEntityData().func_150295_c("Survival Inventory", 10));
                break;
            case CREATIVE:
                player.field_71071_by.func_70443_b(player.getEntityData().func_150295_c("Creative Inventory", 10));
                break;
        }
    }
}
