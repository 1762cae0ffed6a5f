/*
 * Client subtitle state and drawing. setSubtitle stores one message, its start and end times, its
 * position and its typewriter flag in static fields, and renderSubtitlesOverlay reads them on each
 * call. The message is split into lines on ';', each line is parsed into colored segments by
 * parseColoredLine, and clipSegmentsToLength cuts them to the characters the typewriter has
 * revealed so far. A new setSubtitle call replaces the current message and restarts the timing;
 * once endTime passes, drawing simply stops.
 */
package com.telnoro.ttsmod.util;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_757;

public class SubtitleRenderer {
    /**
     * An empty value disables drawing; ';' inside it separates lines.
     */
    public static String currentMessage = ""; // Mensaje completo con colores embebidos
    /**
     * Epoch milliseconds; it starts at 0, so nothing is drawn before the first setSubtitle.
     */
    public static long endTime = 0;          // Tiempo en que desaparecerá el subtítulo
    private static boolean typewriterEnabled = false;
    /**
     * At 5, two seconds of display reveal 10 characters.
     */
    private static final int charsPerSecond = 5; // velocidad del efecto
    private static SubtitlePosition position = SubtitlePosition.BOTTOM;
    private static final Map<String, Integer> COLOR_MAP = Map.of(
            "red", 0xFFFF5555,
            "green", 0xFF55FF55,
            "blue", 0xFF5555FF,
            "yellow", 0xFFFFFF55,
            "orange", 0xFFFF9D00,
            "white", 0xFFFFFFFF
    );
    /**
     * The reference point for typewriter progress, always set together with endTime.
     */
    private static long startTime = 0; // cuándo se empezó a mostrar el subtítulo

    /**
     * Example: durationMs 5000 at start time T gives endTime T+5000.
     */
    public static void setSubtitle(String message, long durationMs, SubtitlePosition pos, boolean typewriterEnable) {
        currentMessage = message;
        startTime = System.currentTimeMillis();
        endTime = startTime + durationMs;
        position = pos;
        typewriterEnabled = typewriterEnable;
    }

    public static void renderSubtitlesOverlay(class_332 guiGraphics) {
        // The subtitle stays visible only while the current time is below endTime.
        if (currentMessage.isEmpty() || System.currentTimeMillis() >= endTime) return;

        class_310 minecraft = class_310.method_1551();
        int screenWidth = minecraft.method_22683().method_4486();
        int screenHeight = minecraft.method_22683().method_4502();

        // Calcular tiempo transcurrido desde el inicio
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Example: 1500 ms elapsed gives 1.5*5 = 7.5, cut to 7 characters; without typewriter,
        // MAX_VALUE means no clipping.
        int totalCharsToShow = typewriterEnabled ? (int) ((elapsedTime / 1000.0) * charsPerSecond) : Integer.MAX_VALUE;

        // Tags are matched inside each line, so a color tag cannot span a ';'.
        String[] lines = currentMessage.split(";");
        List<List<TextSegment>> renderedSegmentLines = new ArrayList<>();

        // Procesar cada línea
        for (String line : lines) {
            // trim drops spaces around separators, so "a ; b" yields "a" and "b".
            List<TextSegment> parsed = parseColoredLine(line.trim());
            List<TextSegment> clipped = clipSegmentsToLength(parsed, totalCharsToShow);
            renderedSegmentLines.add(clipped);

            // Contar cuántos caracteres ya mostramos
            int consumed = 0;
            // Only visible characters use up the budget; tag names and '#' do not. Example: with a
            // budget of 7 and lines "Hi" and "red#Hello# world", "Hi" uses 2, the second line is
            // cut to "Hello", and the loop stops. At 0 ms the first line is still added but empty,
            // so a one-line-tall empty box shows.
            for (TextSegment segment : clipped) consumed += segment.text.length();
            totalCharsToShow -= consumed;
            if (totalCharsToShow <= 0) break;
        }

        // Calcular tamaño del recuadro
        int padding = 5;
        // Box height is lines*9 + 2*5, so two lines give 28.
        int lineHeight = 9; // alto de línea de la fuente
        int maxWidth = 0;

        for (List<TextSegment> lineSegments : renderedSegmentLines) {
            int lineWidth = 0;
            for (TextSegment segment : lineSegments)
                lineWidth += minecraft.field_1772.method_1727(segment.text);

            if (lineWidth > maxWidth) maxWidth = lineWidth;
        }

        int boxWidth = maxWidth + padding * 2;
        int boxHeight = renderedSegmentLines.size() * lineHeight + padding * 2;
        // The box is centered horizontally; each text line is centered again on its own width
        // below.
        int boxX = screenWidth / 2 - boxWidth / 2;

        // For BOTTOM with screenHeight 240 and boxHeight 28, boxY = 240-28-60 = 152; TOP is a
        // fixed 30.
        int boxY = switch (position) {
            case TOP -> 30;
            case CENTER -> screenHeight / 2 - boxHeight / 2;
            case BOTTOM -> screenHeight - boxHeight - 60;
        };

        int x2 = boxX + boxWidth;
        int y2 = boxY + boxHeight;

        // Render state changed here is restored after the text; keep both halves paired so later
        // HUD drawing is not affected.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(class_757::method_34540);
        RenderSystem.blendFuncSeparate(
                GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA,
                GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO
        );

        // Matched by method_22909 after the text, which removes the z offset of 1000 applied here.
        guiGraphics.method_51448().method_22903();
        guiGraphics.method_51448().method_46416(0, 0, 1000); // z depth alto
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F); // color neutro del shader

        // Filled before the text so the text lands on top of the box.
        guiGraphics.method_25294(boxX, boxY, x2, y2, 0x99000000);


        // Dibujar las líneas de texto
        for (int lineIndex = 0; lineIndex < renderedSegmentLines.size(); lineIndex++) {
            List<TextSegment> segments = renderedSegmentLines.get(lineIndex);

            int totalLineWidth = 0;
            for (TextSegment segment : segments)
                totalLineWidth += minecraft.field_1772.method_1727(segment.text);

            // x advances by each segment's width, so differently colored segments join with no
            // gap.
            int x = screenWidth / 2 - totalLineWidth / 2;
            int y = boxY + padding + lineIndex * lineHeight;

            for (TextSegment segment : segments) {
                guiGraphics.method_51433(minecraft.field_1772, segment.text, x, y, segment.color, false);
                x += minecraft.field_1772.method_1727(segment.text);
            }
        }

// Revertir estados
        guiGraphics.method_51448().method_22909();

        // Blend function is reset before blending is turned off, and depth is switched back on.
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
    }

    // Recorta los segmentos para respetar la cantidad de caracteres permitida
    private static List<TextSegment> clipSegmentsToLength(List<TextSegment> segments, int maxChars) {
        // Returns a new list; segments after the cut are dropped. Example: red "Hello" and white "
        // world" with maxChars 8 give "Hello" and " wo"; maxChars 0 or less gives an empty list.
        List<TextSegment> result = new ArrayList<>();
        int remaining = maxChars;

        for (TextSegment segment : segments) {
            if (remaining <= 0) break;
            String text = segment.text;
            // A segment exactly as long as remaining takes the else branch, leaves remaining at 0,
            // and the next iteration stops.
            if (text.length() > remaining) {
                result.add(new TextSegment(text.substring(0, remaining), segment.color));
                break;
            } else {
                result.add(new TextSegment(text, segment.color));
                remaining -= text.length();
            }
        }

        return result;
    }

    // Segmento de texto con color
    private static class TextSegment {
        String text;
        int color;

        TextSegment(String text, int color) {
            this.text = text;
            this.color = color;
        }
    }

    // Parser del texto con colores embebidos
    private static List<TextSegment> parseColoredLine(String line) {
        List<TextSegment> segments = new ArrayList<>();
        // Form name#content#: the letters directly before a '#' are the color name, and the lazy
        // group ends the content at the next '#'. Example: "Say red#hi# now" gives white "Say ",
        // red "hi", white " now".
        Pattern pattern = Pattern.compile("([a-zA-Z]+)#(.*?)#");
        Matcher matcher = pattern.matcher(line);

        int lastEnd = 0;
        while (matcher.find()) {
            // matcher.start() is where the color name begins, so plain text before the name is
            // kept.
            if (matcher.start() > lastEnd) {
                // Texto plano antes del color
                segments.add(new TextSegment(line.substring(lastEnd, matcher.start()), COLOR_MAP.get("white")));
            }

            String colorName = matcher.group(1).toLowerCase();
            String content = matcher.group(2);
            // Names are lowercased first, so RED#x# also matches; an unknown name such as "pink"
            // falls back to white, and the name itself is not shown.
            int color = COLOR_MAP.getOrDefault(colorName, COLOR_MAP.get("white"));
            segments.add(new TextSegment(content, color));
            lastEnd = matcher.end();
        }

        // A line with no tags becomes one white segment; an empty line gives an empty list.
        if (lastEnd < line.length()) {
            // Texto restante en blanco
            segments.add(new TextSegment(line.substring(lastEnd), COLOR_MAP.get("white")));
        }

        return segments;
    }
}
