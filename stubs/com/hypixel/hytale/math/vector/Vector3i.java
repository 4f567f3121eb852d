// Stand-in for the game server's block position.
package com.hypixel.hytale.math.vector;

public class Vector3i {
    public static final Vector3i[] BLOCK_SIDES = {new Vector3i(1, 0, 0), new Vector3i(-1, 0, 0),
            new Vector3i(0, 1, 0), new Vector3i(0, -1, 0), new Vector3i(0, 0, 1), new Vector3i(0, 0, -1)};

    public int x, y, z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Vector3i clone() {
        return new Vector3i(x, y, z);
    }

    public Vector3i add(Vector3i other) {
        x += other.x;
        y += other.y;
        z += other.z;
        return this;
    }

    public Vector3d toVector3d() {
        return new Vector3d(x, y, z);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
