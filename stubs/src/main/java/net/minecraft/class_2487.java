// Stand-in: Minecraft's CompoundTag.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Primitives are stored unwrapped, so the tag getter returns null for them, typed getters skip
 * Minecraft's numeric conversion, and list reads ignore the type id.
 */
public final class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    public class_2520 method_10580(String key) { return values.get(key) instanceof class_2520 tag ? tag : null; }
    public void method_10566(String key, class_2520 tag) { values.put(key, tag); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void method_10569(String key, int value) { values.put(key, value); }
    public long method_10537(String key) { return values.get(key) instanceof Long l ? l : 0; }
    public void method_10544(String key, long value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10582(String key, String value) { values.put(key, value); }

    public class_2499 method_10554(String key, int type) {
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 tag ? tag.method_10707() : value));
        return copy;
    }
}
