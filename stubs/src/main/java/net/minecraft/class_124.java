// Stand-in: Minecraft's ChatFormatting; field_1075 is AQUA.
package net.minecraft;

public enum class_124 {
    field_1075
}
