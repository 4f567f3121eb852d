// Stand-in for the game server's item module and drop lists.
package com.hypixel.hytale.server.core.modules.item;

import com.hypixel.hytale.server.core.inventory.ItemStack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemModule {
    private static final ItemModule INSTANCE = new ItemModule();

    public final Map<String, List<ItemStack>> dropLists = new HashMap<>();

    public static ItemModule get() {
        return INSTANCE;
    }

    /**
     * Returns the stored list whole; the game rolls drops randomly.
     */
    public List<ItemStack> getRandomItemDrops(String dropListId) {
        return dropLists.getOrDefault(dropListId, List.of());
    }
}
