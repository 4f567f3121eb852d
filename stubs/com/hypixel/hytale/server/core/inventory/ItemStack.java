// Stand-in for the game server's stack of items.
package com.hypixel.hytale.server.core.inventory;

public record ItemStack(String itemId, int quantity) {}
