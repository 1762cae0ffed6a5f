// Stand-in for Brigadier's StringArgumentType: one word, or a greedy string to the end of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record StringArgumentType(boolean greedy) implements ArgumentType<String> {
    public static StringArgumentType word() {
        return new StringArgumentType(false);
    }

    public static StringArgumentType greedyString() {
        return new StringArgumentType(true);
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }

    @Override
    public String take(String rest) {
        return greedy ? rest : ArgumentType.super.take(rest);
    }

    @Override
    public String parse(String text) {
        return text;
    }
}
