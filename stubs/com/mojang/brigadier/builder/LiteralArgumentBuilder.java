// Stand-in for Brigadier's LiteralArgumentBuilder: a node of the command tree that takes one literal word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
    public final String name;
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;
    public Predicate<S> requirement = source -> true;

    public LiteralArgumentBuilder(String name) {
        this.name = name;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    // what is left of rest once this node has taken its part, or null when the node doesn't match
    public String parse(String rest, Map<String, Object> arguments) throws CommandSyntaxException {
        String word = rest.split(" ", 2)[0];
        return word.equals(name) ? after(rest, word) : null;
    }

    protected static String after(String rest, String taken) {
        return rest.substring(taken.length()).stripLeading();
    }

    // a literal suggests nothing; an argument asks its SuggestionProvider
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {}
}
