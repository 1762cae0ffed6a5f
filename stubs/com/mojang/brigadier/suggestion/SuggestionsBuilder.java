// Stand-in for Brigadier's SuggestionsBuilder: what is typed of the word so far, and the suggestions gathered.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsBuilder {
    public final String remaining;
    public final List<String> suggestions = new ArrayList<>();

    public SuggestionsBuilder(String remaining) {
        this.remaining = remaining;
    }
}
