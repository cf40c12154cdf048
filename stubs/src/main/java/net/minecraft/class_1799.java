// Stand-in: Minecraft's ItemStack, without a count.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Emptiness here means a null item, and tooltips hold only the name key, the item's hover lines
 * and a bare upgrade header, without Minecraft's trim details, enchantments or level argument.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private class_2487 tag;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null; }
    public class_2487 method_7969() { return tag; }

    public class_2487 method_7948() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public class_2487 method_7941(String key) {
        return tag != null && tag.method_10580(key) instanceof class_2487 element ? element : null;
    }

    public class_2487 method_7911(String key) {
        class_2487 element = method_7941(key);
        if (element == null) method_7948().method_10566(key, element = new class_2487());
        return element;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item);
        copy.tag = tag == null ? null : tag.method_10707();
        return copy;
    }

    public List<class_2561> method_7950(class_1657 player, class_1836 flag) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(item.method_7876()));
        item.method_7851(this, null, lines, flag);
        if (method_7941("Trim") != null) lines.add(class_2561.method_43471("item.minecraft.smithing_template.upgrade"));
        return lines;
    }
}
