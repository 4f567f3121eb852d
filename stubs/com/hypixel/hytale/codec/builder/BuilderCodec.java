// Stand-in for the game server's object codec.
package com.hypixel.hytale.codec.builder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Supplier;

public record BuilderCodec<T>(Builder<T> fields) implements Codec<T> {
    public static <T> Builder<T> builder(Class<T> type, Supplier<T> supplier) {
        return new Builder<>(supplier, new ArrayList<>(), new ArrayList<>());
    }

    public T decode(JsonElement json) {
        T object = fields.supplier.get();
        fields.readers.forEach(reader -> reader.accept(object, json.getAsJsonObject()));
        return object;
    }

    public JsonElement encode(T object) {
        JsonObject json = new JsonObject();
        fields.writers.forEach(writer -> writer.accept(object, json));
        return json;
    }

    public interface Setter<T, V> {
        void set(T object, V value, Object extraInfo);
    }

    public record Builder<T>(Supplier<T> supplier, List<BiConsumer<T, JsonObject>> readers, List<BiConsumer<T, JsonObject>> writers) {
        /**
         * Setter and getter always get null extraInfo in this stub, where the game's codecs pass a
         * real extra-info object.
         */
        public <V> Builder<T> append(KeyedCodec<V> codec, Setter<T, V> setter, BiFunction<T, Object, V> getter) {
            readers.add((object, json) -> {
                if (json.has(codec.key())) {
                    setter.set(object, codec.codec().decode(json.get(codec.key())), null);
                }
            });
            writers.add((object, json) -> json.add(codec.key(), codec.codec().encode(getter.apply(object, null))));
            return this;
        }

        public BuilderCodec<T> build() {
            return new BuilderCodec<>(this);
        }
    }
}
