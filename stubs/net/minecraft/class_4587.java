// Stand-in for Minecraft's matrix stack: nothing is drawn here, so it keeps no matrices.
package net.minecraft;

public class class_4587 {
    public void method_22903() {}

    public void method_46416(float x, float y, float z) {}

    public void method_22909() {}
}
