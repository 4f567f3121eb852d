// Stand-in for the game server's entity before it is added.
package com.hypixel.hytale.component;

public record Holder<S>(Object... components) {
    public <C> C get(ComponentType<S, C> type) {
        for (Object component : components) {
            if (type.type().isInstance(component)) {
                return type.type().cast(component);
            }
        }
        return null;
    }
}
