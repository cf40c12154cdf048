package com.zalmemex;

import com.zalmemex.registry.BrewingRecipeRegistry;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;
import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.FeatureGates;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class GlowUp implements ModInitializer {
    public static final String MOD_ID = "glow_up";

    @Override
    public void onInitialize() {
        FeatureGates.load(Path.of("config", MOD_ID + ".properties"));
        ModBlocks.register();
        ModPotionEffects.register();
        ModPotions.register();
        ModRecipes.register();
        // The mixes name the potions, so they are added once the potions exist.
        BrewingRecipeRegistry.registerBrewingRecipes();
    }

    /** Registers the value as glow_up:name and gives it back through a supplier. */
    public static <T> Supplier<T> register(class_2378<? super T> registry, String name, T value) {
        T registered = class_2378.method_10230(registry, new class_2960(MOD_ID, name), value);
        return () -> registered;
    }
}
