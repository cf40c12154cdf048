// Stand-in: Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> lines, class_1836 flag) {
    }
}
