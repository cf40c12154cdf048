/*
 * Registers the revealing mob effect as glow_up:revealing on class load; ModPotions builds all
 * three potions from it.
 */
package com.zalmemex.registry;

import com.zalmemex.GlowUp;
import com.zalmemex.effects.RevealingPotionEffect;

import java.util.function.Supplier;

import net.minecraft.class_1291;
import net.minecraft.class_7923;

public final class ModPotionEffects {
    public static final Supplier<class_1291> REVEALING =
            GlowUp.register(class_7923.field_41174, "revealing", new RevealingPotionEffect());

    /** Loading this class registers its entries. */
    public static void register() {}
}
