// Stand-in for the game server's chunk of entities.
package com.hypixel.hytale.component;

import java.util.List;

public record ArchetypeChunk<S>(List<Ref<S>> refs) {
    public Ref<S> getReferenceTo(int index) {
        return refs.get(index);
    }
}
