/*
 * Exposes vanilla brewing's private static add-mix method. Once vanilla bootstrap finishes, a
 * lambda calling it is stored in BrewingRecipeRegistry.addMixFn for registerBrewingRecipes to use.
 */
package com.zalmemex.mixin;

import com.zalmemex.registry.BrewingRecipeRegistry;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands vanilla brewing's private add-mix method to BrewingRecipeRegistry.
 */
@Mixin(class_1845.class)
public abstract class PotionBrewingMixin {

    @Shadow
    private static void method_8074(class_1842 input, class_1792 reagent, class_1842 output) {
    }

    @Inject(method = "bootstrap", at = @At("TAIL"))
    private static void glowUp$captureAddMix(CallbackInfo ci) {
        BrewingRecipeRegistry.addMixFn = (input, reagent, output) -> method_8074(input, reagent, output);
    }
}
