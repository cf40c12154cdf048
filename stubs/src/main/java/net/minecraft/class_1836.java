// Stand-in: Minecraft's TooltipFlag, passed through only.
package net.minecraft;

public interface class_1836 {
}
