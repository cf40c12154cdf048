// Stand-in: Minecraft's NBT Tag.
package net.minecraft;

public interface class_2520 {
    /** copy: a deep copy. */
    class_2520 method_10707();
}
