// Stand-in for a player on Minecraft's server: a sound played to the player is printed and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {
    public final String name;
    public final List<class_3414> heard = new ArrayList<>();

    public class_3222(String name) {
        this.name = name;
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        heard.add(sound);
        System.out.println(name + " hears sound " + sound.name() + " (" + category + ")");
    }
}
