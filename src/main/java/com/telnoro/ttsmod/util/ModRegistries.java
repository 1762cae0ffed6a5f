/*
 * Startup wiring: registerModStuffs calls registerCommands, which adds
 * BroadcastTTSCommand.register as a command registration listener.
 */
package com.telnoro.ttsmod.util;

import com.telnoro.ttsmod.command.BroadcastTTSCommand;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class ModRegistries {
    public static void registerModStuffs() {
        registerCommands();
    }

    public static void registerCommands() {
        // Commands are added when the callback fires, not during this call.
        CommandRegistrationCallback.EVENT.register(BroadcastTTSCommand::register);
    }
}
