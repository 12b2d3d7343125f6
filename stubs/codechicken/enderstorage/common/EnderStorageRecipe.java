// Stand-in for Ender Storage's recipes: records that the vanilla ender chest recipe was taken out.
package codechicken.enderstorage.common;

public class EnderStorageRecipe
{
    public static boolean vanillaChestRemoved;

    public static void removeVanillaChest()
    {
        vanillaChestRemoved = true;
    }
}
