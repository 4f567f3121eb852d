// Stand-in for the game server's codec under a key.
package com.hypixel.hytale.codec;

public record KeyedCodec<T>(String key, Codec<T> codec) {}
