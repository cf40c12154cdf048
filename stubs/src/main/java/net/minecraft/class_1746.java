// Stand-in: Minecraft's BannerItem.
package net.minecraft;

import java.util.List;

/**
 * Pattern lines here lack the dye colour, gray style and six-line cap of Minecraft's banner
 * tooltip.
 */
public class class_1746 extends class_1792 {
    @Override
    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> lines, class_1836 flag) {
        class_2487 blockEntityTag = stack.method_7941("BlockEntityTag");
        if (blockEntityTag == null) return;
        class_2499 patterns = blockEntityTag.method_10554("Patterns", 10);
        for (int i = 0; i < patterns.size(); i++) {
            lines.add(class_2561.method_43471("block.minecraft.banner." + patterns.method_10602(i).method_10558("Pattern")));
        }
    }
}
