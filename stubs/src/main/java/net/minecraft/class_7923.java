// Stand-in: Minecraft's BuiltInRegistries.
package net.minecraft;

public final class class_7923 {
    /**
     * Starts empty, unlike Minecraft's registries, which hold vanilla entries.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>(); // ITEM
    public static final class_2378<class_2248> field_41175 = new class_2378<>(); // BLOCK
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(); // BLOCK_ENTITY_TYPE
    public static final class_2378<class_1291> field_41174 = new class_2378<>(); // MOB_EFFECT
    public static final class_2378<class_1842> field_41179 = new class_2378<>(); // POTION
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>(); // RECIPE_SERIALIZER
}
