// Stand-in: Minecraft's PotionBrewing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * The bootstrap registers no mixes here, unlike Minecraft, and only potion mixes are looked up,
 * not container changes.
 */
public final class class_1845 {
    public static final List<class_1846> field_8956 = new ArrayList<>();

    public static void method_8080() {
    }

    private static void method_8074(class_1842 input, class_1792 reagent, class_1842 output) {
        field_8956.add(new class_1846(input, reagent, output));
    }

    public static class_1799 method_8078(class_1799 reagent, class_1799 potion) {
        class_1842 input = class_1844.method_8063(potion);
        for (class_1846 mix : field_8956) {
            if (mix.input() == input && mix.reagent() == reagent.method_7909()) {
                return class_1844.method_8061(new class_1799(potion.method_7909()), mix.output());
            }
        }
        return potion;
    }

    public record class_1846(class_1842 input, class_1792 reagent, class_1842 output) {
    }
}
