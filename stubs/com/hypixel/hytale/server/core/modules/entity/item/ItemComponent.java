// Stand-in for the game server's dropped-item component.
package com.hypixel.hytale.server.core.modules.entity.item;

import com.hypixel.hytale.component.Holder;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.math.vector.Vector3d;
import com.hypixel.hytale.math.vector.Vector3f;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.util.List;

public record ItemComponent(ItemStack stack, Vector3d position) {
    /**
     * Ignores velocity, which the game applies to each spawned drop.
     */
    public static Holder<EntityStore>[] generateItemDrops(Store<EntityStore> store, List<ItemStack> drops, Vector3d position, Vector3f velocity) {
        return drops.stream().map(stack -> new Holder<EntityStore>(new ItemComponent(stack, position))).toArray(Holder[]::new);
    }
}
