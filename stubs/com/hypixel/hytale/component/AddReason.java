// Stand-in for the game server's entity add reason.
package com.hypixel.hytale.component;

public enum AddReason { SPAWN }
