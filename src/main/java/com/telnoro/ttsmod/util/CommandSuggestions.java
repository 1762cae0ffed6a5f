/*
 * Suggestion lists for the command arguments; they only offer completions, and any word typed is
 * still accepted.
 */
package com.telnoro.ttsmod.util;

import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.class_2168;
import net.minecraft.class_2172;

public class CommandSuggestions {
    public static final SuggestionProvider<class_2168> SUBTITLE_POSITION = (source, builder) -> {
        // Suggested lowercase; SubtitlePosition.fromString uppercases the input, so any case
        // works.
        String[] positions = new String[]{"bottom", "center", "top"};

        return class_2172.method_9253(positions, builder);
    };
    public static final SuggestionProvider<class_2168> IS_TYPEWRITER = (source, builder) -> {
        // Other words are allowed too; Boolean.parseBoolean treats them as false.
        String [] modes = new String[]{"true", "false"};

        return class_2172.method_9253(modes, builder);
    };
}
