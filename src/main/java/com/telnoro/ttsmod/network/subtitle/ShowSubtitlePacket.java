/*
 * Carries one subtitle (text, duration in seconds, position, typewriter flag) from the server
 * commands to the client. The server builds it and turns it into a buffer with toPacketByteBuf;
 * the client rebuilds it with fromPacketByteBuf and calls handleClient, which passes the values to
 * SubtitleRenderer.setSubtitle.
 */
package com.telnoro.ttsmod.network.subtitle;

import com.telnoro.ttsmod.TTSMod;
import com.telnoro.ttsmod.util.SubtitlePosition;
import com.telnoro.ttsmod.util.SubtitleRenderer;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

public class ShowSubtitlePacket {
    private final String text;
    private final int duration;
    private final SubtitlePosition position;
    private final boolean typewriter;
    public ShowSubtitlePacket(String text, int duration, SubtitlePosition position, boolean typewriter) {
        this.text = text;
        this.duration = duration;
        this.position = position;
        this.typewriter = typewriter;
    }

    // 🔹 Decode del paquete (Constructor)
    public ShowSubtitlePacket(class_2540 buf) {
        // Reads must follow the exact order of write(): string, int, enum, boolean; changing one
        // side alone misreads every following field.
        this.text = buf.method_19772();
        this.duration = buf.readInt();
        this.position = buf.method_10818(SubtitlePosition.class);
        this.typewriter = buf.readBoolean();
    }

    // 🔹 Modo de escritura sin usar PacketByteBuf como parámetro estático
    public void write(class_2540 buf) {
        // The field order here defines the wire format that the buffer constructor expects.
        buf.method_10814(text);
        buf.writeInt(duration);
        buf.method_10817(position);
        buf.writeBoolean(typewriter);
    }

    // 🔹 Método para obtener el PacketByteBuf listo para enviar
    public class_2540 toPacketByteBuf() {
        // A new buffer on every call, so repeated sends never share one.
        class_2540 buf = PacketByteBufs.create();
        this.write(buf);
        return buf;
    }

    // 🔹 Método estático para decodificar el paquete en el lado del cliente
    public static ShowSubtitlePacket fromPacketByteBuf(class_2540 buf) {
        return new ShowSubtitlePacket(buf);
    }

    public void handleClient() {
        TTSMod.LOGGER.debug("Packet recibido en cliente: {}", text);
        // Seconds become milliseconds as a long: 5 gives 5000; the 1000L keeps the product from
        // overflowing int.
        SubtitleRenderer.setSubtitle(text, duration * 1000L, position, typewriter);
        TTSMod.LOGGER.debug("Subtítulo seteado: {}", text);
    }

    public String getText() {
        return text;
    }

    public int getDuration() {
        return duration;
    }

    public SubtitlePosition getPosition() {
        return position;
    }

    public boolean isTypewriter() {
        return typewriter;
    }
}
