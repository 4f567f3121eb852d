// Stand-in for the game server's component type, a query too.
package com.hypixel.hytale.component;

import com.hypixel.hytale.component.query.Query;

public record ComponentType<S, C>(Class<C> type) implements Query<S> {
    @Override
    public boolean test(Holder<S> entity) {
        return entity.get(this) != null;
    }
}
