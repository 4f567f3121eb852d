// Stand-in for the game server's world.
package com.hypixel.hytale.server.core.universe.world;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.util.Map;

public record World(Map<Vector3i, BlockType> blocks, EntityStore getEntityStore) {
    public BlockType getBlockType(Vector3i pos) {
        return blocks.getOrDefault(pos, new BlockType("Empty", null));
    }

    public void breakBlock(int x, int y, int z, int settings) {
        blocks.remove(new Vector3i(x, y, z));
    }

    /**
     * Runs at once; Hytale's World queues tasks for its own thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
