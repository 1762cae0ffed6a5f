/*
 * Carries a subtitle's text, duration, position and typewriter flag to a client and shows it
 * there. encode writes the four fields, and decode reads them back in the same order into a new
 * packet. handle queues the display work and, only on the client side, passes the values to
 * SubtitleRenderer.
 */
package com.telnoro.ttsmod.network;

import com.telnoro.ttsmod.TTSMod;
import com.telnoro.ttsmod.util.SubtitlePosition;
import com.telnoro.ttsmod.util.SubtitleRenderer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ShowSubtitlePacket {
    private final String text;
    private final int duration;
    private final SubtitlePosition position;
    private final boolean typewritter;

    public ShowSubtitlePacket(String text, int duration, SubtitlePosition position, boolean typewriter) {
        this.text = text;
        this.duration = duration;
        this.position = position;
        this.typewritter = typewriter;
    }

    /**
     * The write order must match decode exactly, or the fields read back misaligned.
     */
    public static void encode(ShowSubtitlePacket packet, FriendlyByteBuf buf) {
        buf.m_130070_(packet.text);
        buf.writeInt(packet.duration);
        buf.m_130068_(packet.position);
        buf.writeBoolean(packet.typewritter);
    }

    public static ShowSubtitlePacket decode(FriendlyByteBuf buf) {
        String text = buf.m_130277_();
        int duration = buf.readInt();
        SubtitlePosition position = buf.m_130066_(SubtitlePosition.class);
        boolean typewriter = buf.readBoolean();
        return new ShowSubtitlePacket(text, duration, position, typewriter);
    }

    public static void handle(ShowSubtitlePacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            TTSMod.LOGGER.debug("Packet recibido en cliente: {}", packet.text);
            // Restricting this to Dist.CLIENT keeps the renderer call from running on a dedicated
            // server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                // The long 1000 makes the product long, so a duration of 5 becomes 5000 with no
                // int overflow.
                SubtitleRenderer.setSubtitle(packet.text, packet.duration * 1000L, packet.position, packet.typewritter);
                TTSMod.LOGGER.debug("Subtítulo seteado: {}", packet.text);
            });
        });
        // The packet is marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
