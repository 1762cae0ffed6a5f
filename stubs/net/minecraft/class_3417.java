// Stand-in for Minecraft's sound events: the one the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15057 = new class_3414("field_15057");
}
