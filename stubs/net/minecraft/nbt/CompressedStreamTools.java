// Stand-in for the game's CompressedStreamTools: a compound on a stream, by Java serialization.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CompressedStreamTools
{
    public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException
    {
        try {
            // So a file in the game's own NBT format cannot be read by this stub.
            return (NBTTagCompound) new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public static void func_74800_a(NBTTagCompound compound, DataOutputStream out) throws IOException
    {
        ObjectOutputStream objects = new ObjectOutputStream(out);
        objects.writeObject(compound);
        objects.flush();
    }
}
