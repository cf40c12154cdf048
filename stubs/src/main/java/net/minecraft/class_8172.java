// Stand-in: Minecraft's DecoratedPotBlockEntity.
package net.minecraft;

public class class_8172 extends class_2586 {
    private class_8526 decorations = class_8526.load(new class_2487());

    public class_8172() {
        super(null, null, null);
    }

    public class_8526 method_51511() { return decorations; }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        decorations = class_8526.load(tag);
    }

    @Override
    protected void method_11007(class_2487 tag) {
        // Writes no sherds, unlike Minecraft, which saves the decorations under "sherds".
        super.method_11007(tag);
    }

    public record class_8526(class_1792 comp_1487, class_1792 comp_1488, class_1792 comp_1489, class_1792 comp_1490) {
        static class_8526 load(class_2487 tag) {
            class_2499 sherds = tag.method_10554("sherds", 8);
            return new class_8526(item(sherds, 0), item(sherds, 1), item(sherds, 2), item(sherds, 3));
        }

        private static class_1792 item(class_2499 sherds, int index) {
            class_1792 item = index < sherds.size() ? class_7923.field_41178.method_10223(new class_2960(sherds.method_10608(index))) : null;
            return item == null ? class_1802.field_8621 : item;
        }
    }
}
