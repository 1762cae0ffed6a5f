// Stand-in for Minecraft's game client: its window, its text renderer and its task queue.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1041 window = new class_1041();
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    // runs the task on the client: now, as there is no render thread here
    public void execute(Runnable task) {
        task.run();
    }
}
