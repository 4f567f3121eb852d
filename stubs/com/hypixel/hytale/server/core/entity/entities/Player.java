// Stand-in for the game server's player component.
package com.hypixel.hytale.server.core.entity.entities;

import com.hypixel.hytale.component.ComponentType;
import com.hypixel.hytale.math.vector.Vector3d;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.util.UUID;

public record Player(UUID getUuid, World getWorld, Transform getTransformComponent) {
    public record Transform(Vector3d getPosition) {}

    public static ComponentType<EntityStore, Player> getComponentType() {
        return new ComponentType<>(Player.class);
    }
}
