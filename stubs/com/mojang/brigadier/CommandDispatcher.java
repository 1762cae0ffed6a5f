// Stand-in for Brigadier's CommandDispatcher: parses a line by the registered tree, runs its command, completes it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        LiteralArgumentBuilder<S> node = walk(line, arguments, source);
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + line);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    // the completions of the last word of the line
    public List<String> complete(String line, S source) throws CommandSyntaxException {
        int cut = line.lastIndexOf(' ') + 1;
        Map<String, Object> arguments = new HashMap<>();
        LiteralArgumentBuilder<S> node = walk(line.substring(0, cut).trim(), arguments, source);
        SuggestionsBuilder builder = new SuggestionsBuilder(line.substring(cut));
        for (LiteralArgumentBuilder<S> child : node.children) child.suggest(new CommandContext<>(source, arguments), builder);
        return builder.suggestions;
    }

    // follows the line from the root down the nodes that take its words and let the source in; the last node reached
    private LiteralArgumentBuilder<S> walk(String rest, Map<String, Object> arguments, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        next:
        while (!rest.isEmpty()) {
            for (LiteralArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(source)) continue;
                String after = child.parse(rest, arguments);
                if (after != null) {
                    node = child;
                    rest = after;
                    continue next;
                }
            }
            throw new CommandSyntaxException("Unknown or incomplete command, at: " + rest);
        }
        return node;
    }
}
