package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;

/**
 * Handles registration of custom brewing recipes.
 * Uses a callback-based approach.
 */
public class BrewingRecipeRegistry {
    
    /**
     * Callback interface for adding mix recipes.
     */
    @FunctionalInterface
    public interface AddMixFn { 
        /**
         * The argument order is input potion, then reagent, then output potion.
         */
        void add(class_1842 input, class_1792 reagent, class_1842 output); 
    }
    
    /**
     * This must be set before registerBrewingRecipes runs. If the feature is enabled and it is
     * still null, registration throws.
     */
    public static AddMixFn addMixFn;
    
    /**
     * Registers all custom brewing recipes using the provided callback.
     */
    public static void registerBrewingRecipes() {
        // The gate is checked first, so a disabled feature needs no callback.
        if (!FeatureGates.revealingPotion()) return;

        if (addMixFn == null) {
            throw new IllegalStateException("PotionBrewingMixin not applied - addMixFn was never set");
        }
        
        // Revealing Potion recipes
        // Base potion + reagent → Revealing Potion (short)
        addMixFn.add(class_1847.field_8999, class_1802.field_28410, ModPotions.REVEALING.get());
        
        // Revealing Potion (short) → Revealing Potion (long)
        addMixFn.add(ModPotions.REVEALING.get(), class_1802.field_8725, ModPotions.REVEALING_LONG.get());
        
        // Revealing Potion (short) → Revealing Potion (strong)
        addMixFn.add(ModPotions.REVEALING.get(), class_1802.field_8601, ModPotions.REVEALING_STRONG.get());
        
        // Revealing Potion (long) → Revealing Potion (strong)
        addMixFn.add(ModPotions.REVEALING_LONG.get(), class_1802.field_8601, ModPotions.REVEALING_STRONG.get());
        
        // Revealing Potion (strong) → Revealing Potion (long)
        addMixFn.add(ModPotions.REVEALING_STRONG.get(), class_1802.field_8725, ModPotions.REVEALING_LONG.get());
    }
}
