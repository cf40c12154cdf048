// Stand-in: Minecraft's StringTag; method_10714 is getAsString.
package net.minecraft;

public record class_2519(String method_10714) implements class_2520 {
    @Override
    public class_2519 method_10707() { return this; }
}
