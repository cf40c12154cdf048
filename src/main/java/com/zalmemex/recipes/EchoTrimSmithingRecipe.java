package com.zalmemex.recipes;

import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_5455;
import net.minecraft.class_8053;
import net.minecraft.class_8059;

/**
 * Custom smithing-table recipe that marks an already trimmed piece of armor with the echo trim glow flag.
 *
 * Template + Trimmed Armor + Addition → Armor with glowing echo trim
 */
public final class EchoTrimSmithingRecipe implements class_8059 {
    /**
     * Immutable once built; the three ingredients fix what each smithing slot accepts.
     */
    private final class_2960 id;
    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;

    public EchoTrimSmithingRecipe(class_2960 id, class_1856 template, class_1856 base, class_1856 addition) {
        this.id = id;
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    // Ingredient checks for the template, base and addition slots
    @Override public boolean method_48453(class_1799 stack) { return template.method_8093(stack); }
    @Override public boolean method_48454(class_1799 stack) { return base.method_8093(stack); }
    @Override public boolean method_30029(class_1799 stack) { return addition.method_8093(stack); }

    @Override
    public boolean method_8115(class_1263 container, class_1937 level) {
        // With the feature gate off, the recipe never matches, so no result is offered.
        if (!FeatureGates.echoArmorTrims()) return false;

        // Slots 0, 1 and 2 hold template, base and addition, matching the three ingredient checks
        // below.
        class_1799 templateStack = container.method_5438(0);
        class_1799 baseStack = container.method_5438(1);
        class_1799 additionStack = container.method_5438(2);

        // Every slot must pass its own ingredient, which includes the empty-stack case.
        if (!method_48453(templateStack) || !method_48454(baseStack) || !method_30029(additionStack)) return false;

        // Require base armor to already carry a trim
        if (class_8053.method_48428(level.method_30349(), baseStack).isEmpty()) return false;

        // Do not apply over a glowing trim
        if (NBTUtil.isGlowing(baseStack.method_7969(), "GlowUp_GlowingTrim")) return false;

        // Do not stack visual glow multiples
        if (NBTUtil.isGlowing(baseStack.method_7969(), "GlowUp_EchoTrim")) return false;

        return true;
    }

    /**
     * Builds the output from the base slot only. The template and addition stacks are read here
     * but never changed.
     */
    @Override
    public class_1799 method_8116(class_1263 container, class_5455 registryAccess) {
        if (!FeatureGates.echoArmorTrims()) return class_1799.field_8037;

        class_1799 baseStack = container.method_5438(1);
        if (baseStack.method_7960()) return class_1799.field_8037;

        // We only need to verify the base carries a trim
        if (class_8053.method_48428(registryAccess, baseStack).isEmpty()) return class_1799.field_8037;

        // This read also moves a legacy echo trim key on the input stack's tag to the current key,
        // before the copy is taken.
        if (NBTUtil.isGlowing(baseStack.method_7969(), "GlowUp_EchoTrim")) return class_1799.field_8037;

        // The copy is marked instead of the input, so the base slot's stack is left as the
        // template and addition slots found it.
        class_1799 result = baseStack.method_7972(); // Copy (preserves enchantments, durability, etc.)
        NBTUtil.setGlowing(result.method_7948(), "GlowUp_EchoTrim", true);
        return result;
    }

    /**
     * The output depends on the base stack, so no fixed result exists and callers get an empty
     * stack.
     */
    @Override
    public class_1799 method_8110(class_5455 registryAccess) {
        // No fixed result for this smithing recipe
        return class_1799.field_8037;
    }

    @Override public class_2960 method_8114() { return id; }
    @Override public class_1865<?> method_8119() { return ModRecipes.ECHO_TRIM_SMITHING_SERIALIZER.get(); }
    @Override public class_3956<?> method_17716() { return class_3956.field_25388; }

    public class_1856 template() { return template; }
    public class_1856 base() { return base; }
    public class_1856 addition() { return addition; }
}
