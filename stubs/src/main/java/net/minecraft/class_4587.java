// Stand-in: Minecraft's PoseStack, passed through only.
package net.minecraft;

public class class_4587 {
}
