// Stand-in: Minecraft's BlockEntity.
package net.minecraft;

/**
 * Type, position and state are ignored, and marking changed does nothing.
 */
public class class_2586 {
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
    }

    public void method_11014(class_2487 tag) {
    }

    protected void method_11007(class_2487 tag) {
    }

    public class_2487 method_38242() {
        class_2487 tag = new class_2487();
        method_11007(tag);
        return tag;
    }

    public void method_5431() {
    }
}
