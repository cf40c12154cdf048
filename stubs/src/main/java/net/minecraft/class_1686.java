// Stand-in: Minecraft's ThrownPotion.
package net.minecraft;

/**
 * A hit does nothing here; Minecraft's thrown potion splashes when it hits something.
 */
public class class_1686 {
    private final class_1937 level;
    private final class_1799 item;

    public class_1686(class_1937 level, class_1799 item) {
        this.level = level;
        this.item = item;
    }

    public class_1799 method_7495() { return item; }
    public class_1937 method_37908() { return level; }

    public void method_7488(class_239 hitResult) {
    }
}
