// Stand-in for Brigadier's RequiredArgumentBuilder: a node of the command tree that takes an argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;

public class RequiredArgumentBuilder<S> extends LiteralArgumentBuilder<S> {
    private final ArgumentType<?> type;
    private SuggestionProvider<S> suggestions;

    public RequiredArgumentBuilder(String name, ArgumentType<?> type) {
        super(name);
        this.type = type;
    }

    public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
        suggestions = provider;
        return this;
    }

    @Override
    public String parse(String rest, Map<String, Object> arguments) throws CommandSyntaxException {
        String taken = type.take(rest);
        // A failed parse propagates out of walk at once, whereas Brigadier catches it and tries
        // the node's other children.
        arguments.put(name, type.parse(taken));
        return after(rest, taken);
    }

    @Override
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        if (suggestions != null) suggestions.getSuggestions(context, builder).join();
    }
}
