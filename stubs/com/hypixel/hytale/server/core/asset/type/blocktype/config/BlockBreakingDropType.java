// Stand-in for the game server's drops of a broken block.
package com.hypixel.hytale.server.core.asset.type.blocktype.config;

public record BlockBreakingDropType(String getDropListId) {}
