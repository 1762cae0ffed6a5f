// Stand-in for Minecraft's shader program.
package net.minecraft;

public class class_5944 {
}
