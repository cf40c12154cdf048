// Stand-in: Minecraft's Player, passed through only.
package net.minecraft;

public class class_1657 {
}
