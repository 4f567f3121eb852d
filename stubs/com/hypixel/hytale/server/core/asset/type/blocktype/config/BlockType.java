// Stand-in for the game server's block type.
package com.hypixel.hytale.server.core.asset.type.blocktype.config;

public record BlockType(String getId, Gathering getGathering) {
    public record Gathering(BlockBreakingDropType getBreaking) {}
}
