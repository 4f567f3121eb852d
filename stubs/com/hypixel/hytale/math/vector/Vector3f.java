// Stand-in for the game server's velocity.
package com.hypixel.hytale.math.vector;

public record Vector3f(float x, float y, float z) {
    public static final Vector3f ZERO = new Vector3f(0, 0, 0);
}
