// Stand-in for the game's WorldSettings: only its GameType.
package net.minecraft.world;

public final class WorldSettings
{
    public enum GameType {NOT_SET, SURVIVAL, CREATIVE, ADVENTURE}
}
