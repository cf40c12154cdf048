// Stand-in: Minecraft's ListTag.
package net.minecraft;

import java.util.ArrayList;

/**
 * Mixed element types are accepted here, unlike Minecraft's list tag.
 */
public final class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2487 method_10602(int i) { return get(i) instanceof class_2487 tag ? tag : new class_2487(); }
    public String method_10608(int i) { return get(i) instanceof class_2519 tag ? tag.method_10714() : ""; }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(tag -> copy.add(tag.method_10707()));
        return copy;
    }
}
