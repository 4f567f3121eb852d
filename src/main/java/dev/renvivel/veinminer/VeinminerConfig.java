/*
 * Holds the veinminer settings and their defaults. CODEC ties each key to the public field of the
 * same name, so a key and its field must be renamed together.
 */
package dev.renvivel.veinminer;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.builder.BuilderCodec;

import dev.renvivel.veinminer.utils.ConfigOption;
import dev.renvivel.veinminer.utils.ConfigUtils;

public final class VeinminerConfig {
    public static final BuilderCodec<VeinminerConfig> CODEC = ConfigUtils.createCodec(
            VeinminerConfig.class,
            new ConfigOption("SpawnDropsOnPlayer", Codec.BOOLEAN),
            new ConfigOption("MaxSize", Codec.DOUBLE),
            new ConfigOption("OreWhitelist", Codec.STRING_ARRAY),
            new ConfigOption("CooldownMS", Codec.LONG)
    );

    public boolean SpawnDropsOnPlayer = false;
    /**
     * Upper limit on the blocks broken around the target in one event.
     */
    public double MaxSize = 100;
    /**
     * Block ids are matched against these as prefixes, ignoring case.
     */
    public String[] OreWhitelist = {
         "Ore_Adamantite_",
         "Ore_Cobalt_",
         "Ore_Copper_",
         "Ore_Gold_",
         "Ore_Iron_",
         "Ore_Mithril_",
         "Ore_Onyxium_",
         "Ore_Silver_",
         "Ore_Thorium",
    };
    /**
     * Minimum milliseconds between two accepted breaks by the same player.
     */
    public long CooldownMS = 20;
}
