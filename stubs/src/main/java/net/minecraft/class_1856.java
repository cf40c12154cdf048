// Stand-in: Minecraft's Ingredient, in its item and tag forms.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * JSON arrays are not accepted here, and tag contents come from the static TAGS map rather than
 * Minecraft's loaded item tags.
 */
public final class class_1856 {
    public static final Map<class_2960, List<class_1792>> TAGS = new HashMap<>();
    private final Supplier<List<class_1792>> items;

    private class_1856(Supplier<List<class_1792>> items) {
        this.items = items;
    }

    public static class_1856 method_8102(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) {
            class_2960 tag = new class_2960(object.get("tag").getAsString());
            return new class_1856(() -> TAGS.getOrDefault(tag, List.of()));
        }
        List<class_1792> item = List.of(class_7923.field_41178.method_10223(new class_2960(object.get("item").getAsString())));
        return new class_1856(() -> item);
    }

    public boolean method_8093(class_1799 stack) {
        List<class_1792> accepted = items.get();
        return accepted.isEmpty() ? stack.method_7960() : !stack.method_7960() && accepted.contains(stack.method_7909());
    }
}
