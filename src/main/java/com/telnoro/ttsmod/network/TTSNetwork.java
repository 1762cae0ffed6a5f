/*
 * Holds the identifier that both the server sender and the client receiver use for subtitle
 * packets; register only writes a log line.
 */
package com.telnoro.ttsmod.network;

import com.telnoro.ttsmod.TTSMod;

import net.minecraft.class_2960;

public class TTSNetwork {
    // Identificador único para el paquete de subtítulos
    public static final class_2960 SHOW_SUBTITLE_PACKET = new class_2960(TTSMod.MODID, "show_subtitle");

    public static void register() {
        TTSMod.LOGGER.info("Registrados los paquetes de red para TTSMod");
    }
}
