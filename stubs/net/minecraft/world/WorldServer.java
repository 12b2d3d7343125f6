// Stand-in for the game's WorldServer: a server-side World.
package net.minecraft.world;

public class WorldServer extends World { }
