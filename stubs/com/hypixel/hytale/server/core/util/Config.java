// Stand-in for the game server's JSON config file.
package com.hypixel.hytale.server.core.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hypixel.hytale.codec.Codec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config<T> {
    private final Path file;
    private final Codec<T> codec;
    private final T value;

    public Config(Path file, Codec<T> codec) {
        this.file = file;
        this.codec = codec;
        try {
            value = codec.decode(Files.exists(file) ? JsonParser.parseString(Files.readString(file)) : new JsonObject());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public T get() {
        return value;
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, codec.encode(value).toString());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
