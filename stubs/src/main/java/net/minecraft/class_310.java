// Stand-in: Minecraft's client, only its resource manager.
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_3300 resourceManager = new class_3300();

    public static class_310 method_1551() { return INSTANCE; }
    public class_3300 method_1478() { return resourceManager; }
}
