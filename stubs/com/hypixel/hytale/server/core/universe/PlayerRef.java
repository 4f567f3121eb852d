// Stand-in for the game server's connected-player component.
package com.hypixel.hytale.server.core.universe;

import com.hypixel.hytale.component.ComponentType;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

public record PlayerRef() {
    public static ComponentType<EntityStore, PlayerRef> getComponentType() {
        return new ComponentType<>(PlayerRef.class);
    }
}
