// Stand-in for the Ender Storage mod's main class: its setting to disable the vanilla ender chest.
package codechicken.enderstorage;

public class EnderStorage
{
    public static boolean disableVanillaEnderChest = true;
}
