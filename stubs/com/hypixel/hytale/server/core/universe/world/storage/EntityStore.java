// Stand-in for the game server's world entity storage.
package com.hypixel.hytale.server.core.universe.world.storage;

import com.hypixel.hytale.component.Store;

public record EntityStore(Store<EntityStore> getStore) {}
