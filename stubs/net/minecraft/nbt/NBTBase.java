// Stand-in for the game's NBTBase: a tag.
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable { }
