/*
 * Holds the plugin's display name and author for log messages.
 */
package dev.renvivel.veinminer;

public final class Constants {
    public static final String NAME = "Ultimate Veinminer";
    public static final String AUTHOR = "Sample Author";
}
