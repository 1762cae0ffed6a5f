package com.telnoro.ttsmod.event;

import com.telnoro.ttsmod.util.SubtitleRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ttsmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class RenderSubtitle {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiEvent.Pre event) {
        SubtitleRenderer.renderSubtitlesOverlay(event.getGuiGraphics());
    }

}
