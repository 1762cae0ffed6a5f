// Stand-in for Minecraft's sound categories: the one the mod uses.
package net.minecraft;

public enum class_3419 { field_15256 }
