// Stand-in for Brigadier's CommandSyntaxException: a command line that doesn't parse, with its message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
