// Stand-in for Minecraft's server command source: the server a command runs on.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211) {
}
