/*
 * Main initializer: it logs a startup line, then sets up command registration through
 * ModRegistries and calls TTSNetwork.register; MODID also serves as the namespace of the packet
 * identifier.
 */
package com.telnoro.ttsmod;

import com.telnoro.ttsmod.network.TTSNetwork;
import com.telnoro.ttsmod.util.ModRegistries;
import com.mojang.logging.LogUtils;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;

public class TTSMod implements ModInitializer {
    public static final String MODID = "ttsmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Mod...");

        ModRegistries.registerModStuffs();
        TTSNetwork.register();
    }
}
