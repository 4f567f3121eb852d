/*
 * Plugin entry point. The constructor publishes the instance and binds the config, setup registers
 * the block-break system and saves the config, start creates a single-thread scheduler, and
 * shutdown stops it.
 */
package dev.renvivel.veinminer;

import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.util.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

import javax.annotation.Nonnull;

public class Veinminer extends JavaPlugin {
    /**
     * Set in the constructor, so getInstance returns null until the plugin is constructed.
     */
    private static Veinminer instance;

    public final Config<VeinminerConfig> config;
    public ScheduledExecutorService scheduler;

    public void log(Level level, String msg) {
        getLogger().at(level).log("[" + Constants.NAME + "] " + msg);
    }

    public Veinminer(@Nonnull JavaPluginInit init) {
        super(init);
        instance = this;

        // The config is stored under the name "UltimateVeinminer" and decoded with
        // VeinminerConfig.CODEC.
        this.config = this.withConfig("UltimateVeinminer", VeinminerConfig.CODEC);

        log(Level.INFO, "Initialised " + Constants.NAME + " by " + Constants.AUTHOR + "...");
    }

    @Override
    public void setup() {
        log(Level.INFO, "Setting up plugin...");
        super.setup();

        this.getEntityStoreRegistry().registerSystem(new BreakBlockEventSystem());

        // Saving during setup writes the current values to the stored config.
        this.config.save();

        log(Level.INFO, "Set up plugin.");
    }

    public void start() {
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void shutdown() {
        log(Level.INFO, "Shutting down plugin...");
        super.shutdown();

        // The scheduler exists only after start has run, so it may still be null here.
        if (this.scheduler != null) {
            this.scheduler.shutdown();
        }

        log(Level.INFO, "Shut down plugin.");
    }

    public static Veinminer getInstance() {
        return instance;
    }
}
