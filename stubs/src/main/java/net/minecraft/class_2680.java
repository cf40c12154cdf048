// Stand-in: Minecraft's BlockState; method_26204 is getBlock.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Reading an absent property gives null and setting any value is accepted here, where Minecraft
 * throws for both.
 */
public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> values) {
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(method_26204, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    public boolean method_26215() { return method_26204 == class_2246.field_10124; }
    public boolean method_45474() { return method_26204.properties.replaceable; }
    public boolean method_51366() { return method_26204.properties.hasCollision; }
    public int method_26213() { return method_26204.properties.lightEmission.applyAsInt(this); }
}
