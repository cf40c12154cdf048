// Stand-in: Minecraft's Items.
package net.minecraft;

/**
 * Potions, redstone, glow ink and the trim template are plain items here, not the specialised item
 * classes Minecraft registers for them.
 */
public final class class_1802 {
    public static final class_1792 field_8621 = register("brick", new class_1792());
    public static final class_1792 field_28410 = register("glow_ink_sac", new class_1792());
    public static final class_1792 field_8725 = register("redstone", new class_1792());
    public static final class_1792 field_8601 = register("glowstone_dust", new class_1792());
    public static final class_1792 field_8574 = register("potion", new class_1792());
    public static final class_1792 field_8436 = register("splash_potion", new class_1792());
    public static final class_1792 field_8539 = register("white_banner", new class_1746());
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738());
    public static final class_1792 field_41946 = register("coast_armor_trim_smithing_template", new class_1792());
    public static final class_1792 field_38746 = register("echo_shard", new class_1792());
    public static final class_1792 field_43191 = register("archer_pottery_sherd", new class_1792());
    public static final class_1792 field_43197 = register("skull_pottery_sherd", new class_1792());

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), item);
    }
}
