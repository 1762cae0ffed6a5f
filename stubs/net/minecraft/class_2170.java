// Stand-in for Minecraft's command manager: the builders of the command tree and the registration environment.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 {
    public enum class_5364 { INTEGRATED }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public static RequiredArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }
}
