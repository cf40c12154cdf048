// Stand-in: Minecraft's IntegerProperty; the range is not checked.
package net.minecraft;

public final class class_2758 extends class_2769<Integer> {
    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(); }
}
