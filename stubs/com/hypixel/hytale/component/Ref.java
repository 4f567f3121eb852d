// Stand-in for the game server's entity reference.
package com.hypixel.hytale.component;

public record Ref<S>(Holder<S> holder) {}
