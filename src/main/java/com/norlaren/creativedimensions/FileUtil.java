/*
 * Builds the mod's data folder path from the server, then reads or writes a single NBT compound
 * file inside it. getCompound throws FileNotFoundException, a kind of IOException, when the folder
 * or file is missing, and CDUtil treats that as having no saved data. setCompound creates the
 * folder and file as needed before writing.
 */
package com.norlaren.creativedimensions;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class FileUtil
{
    public static String getModPath()
    {
        // When func_71264_H is true the path sits under saves/, as saves/NAME/CreativeDimensions,
        // where NAME is what func_71270_I returns. Otherwise the path is NAME/CreativeDimensions,
        // relative to the working directory.
        if (MinecraftServer.func_71276_C().func_71264_H()) {
            return "saves/" + MinecraftServer.func_71276_C().func_71270_I() + "/" + CreativeDimensions.MODID;
        }
        return MinecraftServer.func_71276_C().func_71270_I() + "/" + CreativeDimensions.MODID;
    }

    public static NBTTagCompound getCompound(String pathName, String fileName) throws IOException
    {
        File dir = new File(pathName);
        if (!dir.isDirectory()) throw new FileNotFoundException("Failed to find directory: " + pathName + ".");
        File file = new File(dir, fileName);
        if (!file.isFile()) throw new FileNotFoundException("Failed to find file: " + pathName + "/" + fileName + ".");
        // Try-with-resources closes the stream even if reading the compound fails.
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            return CompressedStreamTools.func_74794_a(dis);
        }
    }

    public static void setCompound(String pathName, String fileName, NBTTagCompound compound) throws FileNotFoundException, IOException
    {
        File dir = new File(pathName);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new FileNotFoundException("Failed to make directory: " + pathName + ".");
        File file = new File(dir, fileName);
        if (!file.isFile() && !file.createNewFile()) throw new FileNotFoundException("Failed to make file: " + pathName + "/" + fileName + ".");
        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
            CompressedStreamTools.func_74800_a(compound, dos);
        }
    }
}
