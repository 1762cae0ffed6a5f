/*
 * Forwards each overlay render call to SubtitleRenderer, passing the graphics object and ignoring
 * tickDelta.
 */
package com.telnoro.ttsmod.event;

import com.telnoro.ttsmod.util.SubtitleRenderer;

import net.minecraft.class_332;

public class RenderSubtitle {

    public static void onRenderOverlay(class_332 guiGraphics, float tickDelta) {
        SubtitleRenderer.renderSubtitlesOverlay(guiGraphics);
    }

}
