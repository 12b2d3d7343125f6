// Stand-in for the game's Container: what a player has open.
package net.minecraft.inventory;

public class Container { }
