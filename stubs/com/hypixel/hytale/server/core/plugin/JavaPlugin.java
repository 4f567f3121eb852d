// Stand-in for the game server's plugin base class.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;
import com.hypixel.hytale.server.core.util.Config;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaPlugin {
    private final JavaPluginInit init;

    public JavaPlugin(JavaPluginInit init) {
        this.init = init;
    }

    public Log getLogger() {
        return new Log(Level.INFO);
    }

    public <T> Config<T> withConfig(String name, Codec<T> codec) {
        return new Config<>(init.dataFolder().resolve(name + ".json"), codec);
    }

    public Store<EntityStore> getEntityStoreRegistry() {
        return init.entityStore();
    }

    public void setup() {}

    public void start() {}

    public void shutdown() {}

    public record Log(Level level) {
        public Log at(Level level) {
            return new Log(level);
        }

        public void log(String message) {
            Logger.getGlobal().log(level, message);
        }
    }
}
