// Stand-in for Minecraft's command source: suggests the candidates that start with what is typed so far.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public interface class_2172 {
    static CompletableFuture<Suggestions> method_9253(String[] candidates, SuggestionsBuilder builder) {
        for (String candidate : candidates)
            if (candidate.startsWith(builder.remaining.toLowerCase())) builder.suggestions.add(candidate);
        return CompletableFuture.completedFuture(new Suggestions(builder.suggestions));
    }
}
