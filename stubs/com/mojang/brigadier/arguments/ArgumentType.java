// Stand-in for Brigadier's ArgumentType: takes its text from the rest of the line and parses it.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    default String take(String rest) {
        return rest.split(" ", 2)[0];
    }

    T parse(String text) throws CommandSyntaxException;
}
