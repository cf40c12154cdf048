// Stand-in: Minecraft's BannerBlockEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Layers are bare pattern names without dye colours, and no position or state is kept.
 */
public class class_2573 extends class_2586 {
    private class_2499 patterns = new class_2499();

    public class_2573() {
        super(null, null, null);
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        patterns = tag.method_10554("Patterns", 10);
    }

    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        tag.method_10566("Patterns", patterns);
    }

    public List<String> method_10911() {
        List<String> layers = new ArrayList<>(List.of("base"));
        for (int i = 0; i < patterns.size(); i++) layers.add(patterns.method_10602(i).method_10558("Pattern"));
        return layers;
    }
}
