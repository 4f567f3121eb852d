// Stand-in for the game server's command buffer.
package com.hypixel.hytale.component;

public class CommandBuffer<S> {}
