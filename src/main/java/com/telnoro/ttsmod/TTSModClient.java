/*
 * Client initializer that hooks RenderSubtitle.onRenderOverlay into HUD rendering and registers
 * the receiver that turns incoming subtitle buffers into ShowSubtitlePacket objects, whose
 * handleClient stores the subtitle in SubtitleRenderer.
 */
package com.telnoro.ttsmod;

import com.telnoro.ttsmod.event.RenderSubtitle;
import com.telnoro.ttsmod.network.TTSNetwork;
import com.telnoro.ttsmod.network.subtitle.ShowSubtitlePacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class TTSModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registrar el renderizador de subtítulos
        HudRenderCallback.EVENT.register(RenderSubtitle::onRenderOverlay);

        // Registrar el receptor de paquetes
        ClientPlayNetworking.registerGlobalReceiver(
                TTSNetwork.SHOW_SUBTITLE_PACKET,
                (client, handler, buf, responseSender) -> {
                    // Decoding happens inside the receiver, before execute, so the buffer is read
                    // while the handler still holds it.
                    ShowSubtitlePacket packet = ShowSubtitlePacket.fromPacketByteBuf(buf);
                    // Queued on the client so the static SubtitleRenderer fields are written
                    // there, not on the receiving thread.
                    client.execute(packet::handleClient);
                }
        );

        TTSMod.LOGGER.info("Cliente TTSMod inicializado");
    }
}
