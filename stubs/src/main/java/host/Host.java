// Stand-in of Fabric Loader and the launcher: an agent applying the mods' mixins with the real Mixin
// library, and a main that boots the stand-in game and runs the mods.
package host;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class Host {
    private static final List<Throwable> FAILURES = new ArrayList<>();
    private static List<JsonObject> mods;
    private static boolean booted;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        mods = readMods();
        for (JsonObject mod : mods) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                // Only net/minecraft classes go through Mixin here; Fabric Loader's class loader
                // also passes other classes through Mixin.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return Service.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    FAILURES.add(t);
                    return null;
                }
            }
        });
    }

    /** Boots once: item tags, brewing, main entrypoints, then loads every mixin target. */
    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        class_1856.TAGS.put(new class_2960("trim_templates"), List.of(class_1802.field_41946));
        class_1856.TAGS.put(new class_2960("trimmable_armor"), List.of(class_1802.field_8523));
        class_1845.method_8080();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // Only main entrypoints run; Fabric Loader also runs the client or server entrypoints
            // for its side.
            if (entrypoints == null || !entrypoints.has("main")) continue;
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        Service.transformer.audit(MixinEnvironment.getCurrentEnvironment());
        if (!FAILURES.isEmpty()) throw new IllegalStateException("a mixin failed to apply", FAILURES.get(0));
    }

    public static void main(String[] args) throws Exception {
        boot();
        for (JsonObject mod : mods) {
            String id = mod.get("id").getAsString();
            print(id, "block", class_7923.field_41175);
            print(id, "block_entity_type", class_7923.field_41181);
            print(id, "mob_effect", class_7923.field_41174);
            print(id, "potion", class_7923.field_41179);
            print(id, "recipe_serializer", class_7923.field_41189);
        }
        for (class_1845.class_1846 mix : class_1845.field_8956) {
            System.out.println("brewing " + class_7923.field_41179.method_10221(mix.input()) + " + "
                    + class_7923.field_41178.method_10221(mix.reagent()) + " -> " + class_7923.field_41179.method_10221(mix.output()));
        }
    }

    private static void print(String namespace, String kind, class_2378<?> registry) {
        for (class_2960 id : registry.method_10235()) {
            if (id.method_12836().equals(namespace)) System.out.println(kind + " " + id);
        }
    }

    private static List<JsonObject> readMods() throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                found.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        return found;
    }
}
