/*
 * Defines two commands that broadcast a subtitle to each player in the list from
 * method_3760().method_14571(), both gated by source.method_9259(2). /tts <position> <text> sends
 * a fixed 5-second, non-typewriter subtitle and also calls player.method_17356 for each recipient.
 * /st <duration> <position> <typewriter> <text> takes every setting and sends only the packet. For
 * each recipient a new ShowSubtitlePacket is built, serialized into a fresh buffer and sent on
 * TTSNetwork.SHOW_SUBTITLE_PACKET.
 */
package com.telnoro.ttsmod.command;

import com.telnoro.ttsmod.network.TTSNetwork;
import com.telnoro.ttsmod.network.subtitle.ShowSubtitlePacket;
import com.telnoro.ttsmod.util.CommandSuggestions;
import com.telnoro.ttsmod.util.SubtitlePosition;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7157;

public class BroadcastTTSCommand {
    /**
     * The signature matches CommandRegistrationCallback, which lets ModRegistries pass
     * BroadcastTTSCommand::register as the listener.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandRegistryAccess, class_2170.class_5364 registrationEnvironment) {
        // Método sin indicar tiempo
        dispatcher.register(class_2170.method_9247("tts")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("position", StringArgumentType.word())
                        .suggests(CommandSuggestions.SUBTITLE_POSITION)
                        .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                                .executes(context -> {
                                    // text is a greedy argument, so it takes the rest of the
                                    // input, spaces included; ';' and color#...# tags inside it
                                    // are handled by SubtitleRenderer.
                                    String text = StringArgumentType.getString(context, "text");
                                    // fromString is case-insensitive and turns any unknown word
                                    // into BOTTOM, so a wrong position never fails the command.
                                    SubtitlePosition position = SubtitlePosition.fromString(StringArgumentType.getString(context, "position"));

                                    // Each player gets a separate packet object and buffer, built
                                    // inside the loop.
                                    context.getSource().method_9211().method_3760().method_14571().forEach(player -> {
                                        // The duration is in seconds (5 here); the client
                                        // multiplies it into milliseconds.
                                        ShowSubtitlePacket packet = new ShowSubtitlePacket(text, 5, position, false);
                                        ServerPlayNetworking.send(player, TTSNetwork.SHOW_SUBTITLE_PACKET, packet.toPacketByteBuf());

                                        // This extra call exists only in /tts; /st sends the
                                        // packet alone.
                                        player.method_17356(class_3417.field_15057, class_3419.field_15256, 1f, 1f);
                                    });
                                    // Returns 1 however many players received the subtitle,
                                    // including none.
                                    return 1;
                                })
                        )
                )
        );

        // Método indicando cada parametro
        dispatcher.register(class_2170.method_9247("st")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("duration", IntegerArgumentType.integer(1))
                .then(class_2170.method_9244("position", StringArgumentType.word())
                        .suggests(CommandSuggestions.SUBTITLE_POSITION)
                        .then(class_2170.method_9244("typewriter", StringArgumentType.word())
                                .suggests(CommandSuggestions.IS_TYPEWRITER)
                                .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                .executes(context -> {
                    // 1. Obtener todos los parámetros
                    int duration = IntegerArgumentType.getInteger(context, "duration");
                    // Example: "/st 3 top true red#Alert#;Stay inside" gives 3 seconds, TOP,
                    // typewriter on, and two lines, the first in red.
                    String positionStr = StringArgumentType.getString(context, "position");
                    String typewriterStr = StringArgumentType.getString(context, "typewriter");
                    // Only "true" in any letter case gives true; "false", "yes" or a typo all give
                    // false without an error.
                    boolean useTypewriter = Boolean.parseBoolean(typewriterStr);
                    // Read last because the greedy text argument must end the command.
                    String text = StringArgumentType.getString(context, "text");

                    // 2. Convertir la posición
                    SubtitlePosition position = SubtitlePosition.fromString(positionStr);

                    // 3. Enviar a todos los jugadores
                    context.getSource().method_9211().method_3760().method_14571().forEach(player -> {
                        // duration is at least 1, enforced by IntegerArgumentType.integer(1).
                        ShowSubtitlePacket packet = new ShowSubtitlePacket(text, duration, position, useTypewriter);
                        ServerPlayNetworking.send(player, TTSNetwork.SHOW_SUBTITLE_PACKET, packet.toPacketByteBuf());
                    });

                    // Same fixed result as /tts, regardless of the recipient count.
                    return 1;
                })
        ))))
        );
    }
}
