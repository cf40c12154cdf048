// Stand-in: Minecraft's RecipeManager, reading data/<namespace>/recipes/<path>.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * Each lookup here parses the JSON from the class path anew, where Minecraft looks up recipes
 * loaded once at resource reload.
 */
public class class_1863 {
    public Optional<?> method_8130(class_2960 id) {
        InputStream in = class_1863.class.getClassLoader().getResourceAsStream("data/" + id.method_12836() + "/recipes/" + id.method_12832() + ".json");
        if (in == null) return Optional.empty();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            return Optional.of(class_7923.field_41189.method_10223(new class_2960(json.get("type").getAsString())).method_8121(id, json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
