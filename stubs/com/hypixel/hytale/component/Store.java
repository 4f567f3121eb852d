// Stand-in for the game server's entity store.
package com.hypixel.hytale.component;

import com.hypixel.hytale.component.system.EntityEventSystem;

import java.util.ArrayList;
import java.util.List;

public class Store<S> {
    public final List<Holder<S>> entities = new ArrayList<>();
    public final List<EntityEventSystem<S, ?>> systems = new ArrayList<>();

    public <C> C getComponent(Ref<S> ref, ComponentType<S, C> type) {
        return ref.holder().get(type);
    }

    public void addEntities(Holder<S>[] holders, AddReason reason) {
        entities.addAll(List.of(holders));
    }

    public void registerSystem(EntityEventSystem<S, ?> system) {
        systems.add(system);
    }

    public <E> void invoke(Ref<S> ref, E event) {
        for (EntityEventSystem<S, ?> system : systems) {
            if (system.eventType.isInstance(event) && system.getQuery().test(ref.holder())) {
                ((EntityEventSystem<S, E>) system).handle(0, new ArchetypeChunk<>(List.of(ref)), this, new CommandBuffer<>(), event);
            }
        }
    }
}
