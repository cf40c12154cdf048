package com.zalmemex.registry;

import com.zalmemex.GlowUp;

import java.util.function.Supplier;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_7923;

/**
 * The durations and amplifiers match the cases of PotionEvents: 600 ticks, over 600 ticks, and
 * amplifier above 0.
 */
public final class ModPotions {
    public static final Supplier<class_1842> REVEALING = register("revealing", 600, 0);
    public static final Supplier<class_1842> REVEALING_LONG = register("long_revealing", 1200, 0);
    public static final Supplier<class_1842> REVEALING_STRONG = register("strong_revealing", 600, 1);

    /** Loading this class registers its entries. */
    public static void register() {}

    private static Supplier<class_1842> register(String name, int duration, int amplifier) {
        return GlowUp.register(class_7923.field_41179, name,
                new class_1842(new class_1293(ModPotionEffects.REVEALING.get(), duration, amplifier)));
    }
}
