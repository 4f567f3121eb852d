// Stand-in for the game server's position.
package com.hypixel.hytale.math.vector;

public record Vector3d(double x, double y, double z) {}
