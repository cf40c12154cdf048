// Stand-in: Minecraft's RecipeSerializer, only its JSON form.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T> {
    T method_8121(class_2960 id, JsonObject json);
}
