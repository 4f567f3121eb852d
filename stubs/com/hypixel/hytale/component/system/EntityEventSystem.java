// Stand-in for the game server's entity event system.
package com.hypixel.hytale.component.system;

import com.hypixel.hytale.component.ArchetypeChunk;
import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.component.query.Query;

public abstract class EntityEventSystem<S, E> {
    public final Class<E> eventType;

    protected EntityEventSystem(Class<E> eventType) {
        this.eventType = eventType;
    }

    public abstract void handle(int index, ArchetypeChunk<S> archetypeChunk, Store<S> store, CommandBuffer<S> commandBuffer, E event);

    public abstract Query<S> getQuery();
}
