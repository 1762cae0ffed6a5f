/*
 * The three screen placements a subtitle box can take, with case-insensitive parsing from text.
 */
package com.telnoro.ttsmod.util;

public enum SubtitlePosition {
    TOP, CENTER, BOTTOM;

    public static SubtitlePosition fromString(String name) {
        try {
            // "top" or "Top" gives TOP; an unknown word such as "left" gives BOTTOM.
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return BOTTOM; // Valor por defecto si es inválido
        }
    }
}
