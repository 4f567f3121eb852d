/*
 * Builds a codec for a plain settings class by reflection. Instances come from the class's
 * no-argument constructor. Each option's key names both its stored entry and the public field the
 * codec writes on decode and reads on encode.
 */
package dev.renvivel.veinminer.utils;

import com.hypixel.hytale.codec.KeyedCodec;
import com.hypixel.hytale.codec.builder.BuilderCodec;

import java.lang.reflect.InvocationTargetException;

public class ConfigUtils {
    public static <T> BuilderCodec<T> createCodec(Class<T> clazz, ConfigOption... options) {
        BuilderCodec.Builder<T> builder = BuilderCodec.builder(clazz, () -> {
            try {
                // The class needs an accessible no-argument constructor; any failure to call it is
                // rethrown as a RuntimeException.
                return clazz.getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                     NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        });

        // Each option maps to a public field of the same name, read and written by reflection
        for (ConfigOption option : options) {
            // The KeyedCodec is raw, so nothing checks that the codec's value type fits the field,
            // and Field.set throws IllegalArgumentException on a mismatch.
            builder.append(
                    new KeyedCodec(option.key(), option.type()),

                    (config, newValue, extraInfo) -> {
                        try {
                            // getField finds public fields only; a key with no matching public
                            // field ends in a RuntimeException wrapping NoSuchFieldException.
                            clazz.getField(option.key()).set(config, newValue);
                        } catch (IllegalAccessException | NoSuchFieldException e) {
                            throw new RuntimeException(e);
                        }
                    },
                    (config, extraInfo) -> {
                        try {
                            return clazz.getField(option.key()).get(config);
                        } catch (IllegalAccessException | NoSuchFieldException e) {
                            throw new RuntimeException(e);
                        }
                    }
            );
        }

        // Options are appended in argument order before the codec is built.
        return builder.build();
    }
}
