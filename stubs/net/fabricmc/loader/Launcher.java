// Stand-in for Minecraft 1.20.1 with Fabric Loader: starts the mod from its fabric.mod.json, runs a server with two
// players and one client in this process, takes console commands from standard input and prints the HUD frames.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_332;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public class Launcher {
    public final MinecraftServer server = new MinecraftServer(new class_3324(List.of(new class_3222("Alex"), new class_3222("Steve"))));
    public final class_2168 source = new class_2168(server, 4); // the server console, at the top permission level
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    // the host's start: the entrypoints named in fabric.mod.json, then the commands registered on the server
    public Launcher() throws Exception {
        JsonObject entrypoints;
        try (Reader json = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners)
            callback.register(dispatcher, new class_7157() {}, class_2170.class_5364.INTEGRATED);
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    // one HUD frame through every HudRenderCallback listener: what it drew
    public static List<String> frame() {
        class_332 drawContext = new class_332();
        for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners) callback.onHudRender(drawContext, 0);
        return drawContext.drawn;
    }

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null; ) {
            if (line.startsWith("/")) line = line.substring(1);
            try {
                if (line.endsWith("\t")) { // the chat's Tab key
                    System.out.println("Completions: " + launcher.dispatcher.complete(line.substring(0, line.length() - 1), launcher.source));
                    continue;
                }
                launcher.dispatcher.execute(line, launcher.source);
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
                continue;
            }
            // one frame a second while the subtitle shows, then the last one, which draws nothing
            long start = System.currentTimeMillis();
            for (List<String> drawn = frame(); ; drawn = frame()) {
                System.out.printf("HUD frame at %.1f s:%s%n", (System.currentTimeMillis() - start) / 1000.0, drawn.isEmpty() ? " nothing" : "");
                drawn.forEach(draw -> System.out.println("  " + draw));
                if (drawn.isEmpty()) break;
                Thread.sleep(1000);
            }
        }
    }
}
