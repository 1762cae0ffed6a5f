/*
 * Drives the mod through one shared Launcher: each test runs a command line through the dispatcher
 * as the level-4 console source, renders one HUD frame and checks its recorded fill and text
 * draws. The launcher, its players and the commands it registered live for the whole class.
 * SubtitleRenderer's static state carries over between tests, so clear() resets the message before
 * each one. Timing checks compare wall-clock sleeps with SubtitleRenderer.endTime.
 */
package com.telnoro.ttsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.telnoro.ttsmod.util.SubtitlePosition;
import com.telnoro.ttsmod.util.SubtitleRenderer;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Starts the mod as the launcher does, from fabric.mod.json through its entrypoints to the command dispatcher.
class TTSModTest {
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        launcher = new Launcher();
    }

    @BeforeEach
    void clear() {
        // Without this, a subtitle from an earlier test that is still within its duration would
        // draw in the next test's frames.
        SubtitleRenderer.currentMessage = "";
    }

    private static List<String> run(String line) throws CommandSyntaxException {
        launcher.dispatcher.execute(line, launcher.source);
        // Gives the frame drawn just after the command, so assertions see the subtitle's first
        // frame.
        return Launcher.frame();
    }

    // the colour and text of each text draw of a frame
    private static List<String> texts(List<String> frame) {
        // Splitting into at most four fields keeps the text whole, leading spaces included; fill
        // draws are dropped.
        return frame.stream().filter(draw -> draw.startsWith("text")).map(draw -> draw.split(" ", 4)[3]).toList();
    }

    @Test
    void ttsShowsColouredLinesToEveryPlayerForFiveSeconds() throws Exception {
        List<class_3222> players = launcher.server.method_3760().method_14571();
        // Players outlive each test in the shared launcher, so their heard sounds are cleared
        // before counting.
        players.forEach(player -> player.heard.clear());
        // a player without operator rights is refused
        class_2168 notOperator = new class_2168(launcher.server, 0);
        // A level-0 source fails the node's requirement, so walk finds no child for the first word
        // and throws.
        assertThrows(CommandSyntaxException.class, () -> launcher.dispatcher.execute("tts top Hola", notOperator));
        assertThrows(CommandSyntaxException.class, () -> launcher.dispatcher.execute("st 5 top false Hola", notOperator));
        assertEquals(List.of(), Launcher.frame());
        List<String> frame = run("tts top Hola;red#mundo#");
        players.forEach(player -> assertEquals(List.of(class_3417.field_15057), player.heard));
        // At 6 pixels a character on a 427-wide screen, Hola is 24 wide and (427-24)/2 gives 201,
        // mundo gives 198, and the box reaches 5 past the widest line on each side (193 to 233).
        assertEquals(List.of("fill 193 30 233 58 #99000000", "text 201 35 #FFFFFFFF Hola", "text 198 44 #FFFF5555 mundo"), frame);
        long left = SubtitleRenderer.endTime - System.currentTimeMillis();
        // The lower bound leaves room for the time the command and the frame took.
        assertTrue(left > 4000 && left <= 5000, "left " + left);
    }

    @Test
    void stTypesTheTextOutAndEndsAfterItsDuration() throws Exception {
        List<String> frame = run("st 1 center true Bienvenidos");
        assertTrue(frame.get(0).startsWith("fill"));
        // The typewriter has not yet shown the whole word at the first frame.
        assertTrue(String.join("", texts(frame)).length() < "#FFFF5555 Bienvenidos".length());
        // Sleeping past the one-second duration must leave a frame with no draws.
        Thread.sleep(1100);
        assertEquals(List.of(), Launcher.frame());
    }

    @Test
    void completionsNarrowByWhatIsTyped() throws Exception {
        // Only the text after the last space is matched, so c leaves just center.
        assertEquals(List.of("center"), launcher.dispatcher.complete("tts c", launcher.source));
        assertEquals(List.of("true", "false"), launcher.dispatcher.complete("st 2 top ", launcher.source));
    }

    @Test
    void positionsPlaceTheBoxAndAnUnknownOneIsBottom() throws Exception {
        assertEquals("fill 196 111 230 130 #99000000", run("tts center Hola").get(0));
        assertEquals("fill 196 161 230 180 #99000000", run("tts bottom Hola").get(0));
        // An unknown word still parses as a word argument and gets bottom's box.
        assertEquals("fill 196 161 230 180 #99000000", run("tts middle Hola").get(0));
    }

    @Test
    void otherTypewriterWordsAreFalseAndUnknownColoursWhite() throws Exception {
        // yes is not true, so all the text shows at once; purple is no known colour, so uva is
        // white, and the spaces around the tag stay with their neighbouring segments.
        assertEquals(List.of("#FFFFFFFF antes ", "#FFFFFFFF uva", "#FFFFFFFF  despues"),
                texts(run("st 5 top yes antes purple#uva# despues")));
    }

    @Test
    void typewriterCountCarriesAcrossLines() throws Exception {
        run("st 10 top true abcdefghijklmnopqrst;x");
        Thread.sleep(1000);
        List<String> frame = Launcher.frame();
        // 5 characters a second, all of them still on the first line: one line, no second one
        assertTrue(frame.get(0).endsWith(" 49 #99000000"), frame.get(0));
        List<String> texts = texts(frame);
        assertEquals(1, texts.size());
        // Any prefix of the first line of at least five characters passes, which allows for timing
        // drift.
        assertTrue(texts.get(0).length() >= "#FFFFFFFF abcde".length() && "#FFFFFFFF abcdefghijklmnopqrs".startsWith(texts.get(0)), texts.get(0));
    }

    @Test
    void emptyMessageAndRefusedDurationDrawNothing() {
        // An empty message draws nothing, even with a 5000 ms duration.
        SubtitleRenderer.setSubtitle("", 5000, SubtitlePosition.TOP, false);
        assertEquals(List.of(), Launcher.frame());
        // The duration's minimum refuses 0 while parsing, so no command runs and the frame stays
        // empty.
        assertThrows(CommandSyntaxException.class, () -> run("st 0 top false Hola"));
        assertEquals(List.of(), Launcher.frame());
    }
}
