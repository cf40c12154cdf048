// Stand-in: Minecraft's MobEffects; field_5912 is GLOWING.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5912 = new class_1291(class_4081.field_18273, 0x94a061);
}
