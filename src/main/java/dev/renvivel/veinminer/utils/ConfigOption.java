/*
 * Pairs a config key with the codec that reads and writes its value.
 */
package dev.renvivel.veinminer.utils;

import com.hypixel.hytale.codec.Codec;

public record ConfigOption(String key, Codec type) {}
