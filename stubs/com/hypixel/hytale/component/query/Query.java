// Stand-in for the game server's entity query.
package com.hypixel.hytale.component.query;

import com.hypixel.hytale.component.Holder;

public interface Query<S> {
    boolean test(Holder<S> entity);
}
