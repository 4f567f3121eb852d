/*
 * Handles a player's block break by mining the rest of the ore vein around it. The cooldown check
 * and the case-insensitive whitelist check both have to pass first. A breadth-first search then
 * collects face-adjacent blocks with exactly the broken block's type id, capped by MaxSize. Each
 * collected block is broken, gets its own drop roll, and has its item entities spawned through a
 * task queued on the world. Settings are read from the plugin config on every event, and the
 * lastUsed map is the only state kept between events.
 */
package dev.renvivel.veinminer;

import com.hypixel.hytale.component.AddReason;
import com.hypixel.hytale.component.ArchetypeChunk;
import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Holder;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.component.query.Query;
import com.hypixel.hytale.component.system.EntityEventSystem;
import com.hypixel.hytale.math.vector.Vector3f;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockBreakingDropType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.ecs.BreakBlockEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.modules.entity.item.ItemComponent;
import com.hypixel.hytale.server.core.modules.item.ItemModule;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BreakBlockEventSystem extends EntityEventSystem<EntityStore, BreakBlockEvent> {
    /**
     * Player UUID mapped to the epoch millis of that player's last break that passed the cooldown.
     */
    private final Map<UUID, Long> lastUsed = new HashMap<>();

    protected BreakBlockEventSystem() {
        super(BreakBlockEvent.class);
    }

    @Override
    public void handle(int index, @Nonnull ArchetypeChunk<EntityStore> archetypeChunk, @Nonnull Store<EntityStore> store, @Nonnull CommandBuffer<EntityStore> commandBuffer, @Nonnull BreakBlockEvent event) {
        final VeinminerConfig config = Veinminer.getInstance().config.get();

        Ref<EntityStore> ref = archetypeChunk.getReferenceTo(index);
        Player player = store.getComponent(ref, Player.getComponentType());

        long now = System.currentTimeMillis();
        long lastUsed = this.lastUsed.getOrDefault(player.getUuid(), 0L);

        // With CooldownMS 20, a last time of 1000 and now 1010, 10 < 20 returns early without
        // updating the map, so the window counts from the last accepted break.
        if (now - lastUsed < config.CooldownMS) {
            return;
        }
        // The time is stored before the whitelist check, so breaking any block, ore or not,
        // restarts the cooldown.
        this.lastUsed.put(player.getUuid(), now);

        String block = event.getBlockType().getId();

        // Matching is a prefix test ignoring case, so an id beginning "ore_iron_" in any case
        // matches the entry "Ore_Iron_".
        if (block.equals("Empty") || Arrays.stream(config.OreWhitelist).noneMatch(ore -> block.toLowerCase().startsWith(ore.toLowerCase()))) {
            return;
        }

        World world = player.getWorld();
        if (world == null) {
            Veinminer.getInstance().log(Level.WARNING, "World is null.");
            return;
        }

        Set<Vector3i> mining = new HashSet<>();
        Set<Vector3i> visited = new HashSet<>();
        ArrayDeque<Vector3i> queue = new ArrayDeque<>();

        Vector3i first = event.getTargetBlock();

        queue.add(first);
        visited.add(first);

        // The target block enters mining and is removed afterwards, so the limit is MaxSize + 1:
        // with MaxSize 100 the search stops at 101 entries, which leaves at most 100 blocks to
        // break.
        while (!queue.isEmpty() && mining.size() < config.MaxSize + 1) {
            Vector3i current = queue.poll();
            mining.add(current);
            for (Vector3i dir : Vector3i.BLOCK_SIDES) {
                // The clone gives each neighbour its own vector before it is offset.
                Vector3i next = current.clone().add(dir);
                // Positions are marked visited when queued, so each is queued at most once.
                // Spreading needs an exact id match, not the whitelist prefix, so the vein never
                // crosses into a different ore.
                if (!visited.contains(next) && world.getBlockType(next).getId().equals(block)) {
                    visited.add(next);
                    queue.add(next);
                }
            }
        }

        // Only the blocks around the target are broken here.
        mining.remove(first);

        // Every collected block shares the target's type id, so the target's drop list is used for
        // all of them.
        BlockBreakingDropType breaking = event.getBlockType().getGathering().getBreaking();

        for (Vector3i pos : mining) {
            world.breakBlock(pos.x, pos.y, pos.z, 256);

            // Drops are rolled once per block, so each block gets its own random result.
            List<ItemStack> drops = ItemModule.get().getRandomItemDrops(breaking.getDropListId());

            // Spawning is queued on the world. With SpawnDropsOnPlayer set, the player's position
            // is read when the task runs, not when it is queued.
            world.execute(() -> {
                Holder<EntityStore>[] itemEntityHolders = ItemComponent.generateItemDrops(world.getEntityStore().getStore(),
                        drops,
                        config.SpawnDropsOnPlayer ? player.getTransformComponent().getPosition() : pos.toVector3d(),
                        Vector3f.ZERO);
                world.getEntityStore().getStore().addEntities(itemEntityHolders, AddReason.SPAWN);
            });
        }
    }

    @Nullable
    @Override
    public Query<EntityStore> getQuery() {
        // Only entities that have a PlayerRef component match, which is what lets the handler read
        // a Player from the event's entity.
        return PlayerRef.getComponentType();
    }
}
