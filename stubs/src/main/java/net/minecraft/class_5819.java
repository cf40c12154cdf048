// Stand-in: Minecraft's RandomSource, passed through only.
package net.minecraft;

public interface class_5819 {
}
