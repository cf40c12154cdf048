// Stand-in: Minecraft's PotionUtils: a stack's "Potion" id.
package net.minecraft;

import java.util.List;

/**
 * A missing or unknown potion gives null here, not Minecraft's empty potion, and custom effects
 * are ignored.
 */
public final class class_1844 {
    public static class_1842 method_8063(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        return tag == null ? null : class_7923.field_41179.method_10223(new class_2960(tag.method_10558("Potion")));
    }

    public static List<class_1293> method_8067(class_1799 stack) {
        class_1842 potion = method_8063(stack);
        return potion == null ? List.of() : potion.method_8049();
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.method_7948().method_10582("Potion", class_7923.field_41179.method_10221(potion).toString());
        return stack;
    }
}
