package com.zalmemex.registry;

import com.zalmemex.GlowUp;
import com.zalmemex.recipes.EchoTrimSmithingRecipe;

import java.util.function.Supplier;

import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_7923;

public final class ModRecipes {
    /** Builds the recipe from the file's template, base and addition ingredients. */
    public static final Supplier<class_1865<EchoTrimSmithingRecipe>> ECHO_TRIM_SMITHING_SERIALIZER =
            GlowUp.register(class_7923.field_41189, "echo_trim_smithing", (id, json) -> new EchoTrimSmithingRecipe(id,
                    class_1856.method_8102(json.get("template")),
                    class_1856.method_8102(json.get("base")),
                    class_1856.method_8102(json.get("addition"))));

    /** Loading this class registers its entries. */
    public static void register() {}
}
