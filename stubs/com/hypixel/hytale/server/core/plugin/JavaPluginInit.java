// Stand-in for the game server's plugin start data.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.nio.file.Path;

public record JavaPluginInit(Path dataFolder, Store<EntityStore> entityStore) {}
