// Stand-in: Minecraft's Fluid.
package net.minecraft;

public class class_3611 {
}
