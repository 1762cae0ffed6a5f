// Stand-in for Brigadier's CommandContext: the source of a command and its parsed arguments by name.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
}
