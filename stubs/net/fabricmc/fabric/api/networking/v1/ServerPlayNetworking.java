// Stand-in for Fabric API's server networking: the one client runs in this process, as in single player.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 id, class_2540 buf) {
        ClientPlayNetworking.receive(id, buf);
    }
}
