// Stand-in for Ender Storage's ContainerEnderItemStorage: the container of an item chest.
package codechicken.enderstorage.storage.item;

import net.minecraft.inventory.Container;

public class ContainerEnderItemStorage extends Container { }
