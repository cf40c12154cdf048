// Stand-in: Minecraft's AttributeMap, passed through only.
package net.minecraft;

public class class_5131 {
}
