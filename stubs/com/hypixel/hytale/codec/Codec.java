// Stand-in for the game server's JSON codec.
package com.hypixel.hytale.codec;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public interface Codec<T> {
    Codec<Boolean> BOOLEAN = new Value<>(Boolean.class);
    Codec<Double> DOUBLE = new Value<>(Double.class);
    Codec<Long> LONG = new Value<>(Long.class);
    Codec<String[]> STRING_ARRAY = new Value<>(String[].class);

    T decode(JsonElement json);

    JsonElement encode(T value);

    record Value<T>(Class<T> type) implements Codec<T> {
        public T decode(JsonElement json) {
            return new Gson().fromJson(json, type);
        }

        public JsonElement encode(T value) {
            return new Gson().toJsonTree(value, type);
        }
    }
}
