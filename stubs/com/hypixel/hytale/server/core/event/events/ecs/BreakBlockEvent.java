// Stand-in for the game server's block break event.
package com.hypixel.hytale.server.core.event.events.ecs;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;

public record BreakBlockEvent(BlockType getBlockType, Vector3i getTargetBlock) {}
