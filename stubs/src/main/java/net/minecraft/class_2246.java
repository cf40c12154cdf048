// Stand-in: Minecraft's Blocks: AIR, STONE, WATER.
package net.minecraft;

/**
 * Water is a plain block here, not Minecraft's liquid block.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_2248.class_2251.method_9637().method_9634().method_51371());
    public static final class_2248 field_10340 = new class_2248(class_2248.class_2251.method_9637());
    public static final class_2248 field_10382 = new class_2248(class_2248.class_2251.method_9637().method_9634().method_51371());
}
