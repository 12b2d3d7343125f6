// Stand-in for the game's EnumChatFormatting: the chat colour codes the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting
{
    GREEN, RED;

    @Override
    public String toString()
    {
        return this == GREEN ? "\u00a7a" : "\u00a7c";
    }
}
