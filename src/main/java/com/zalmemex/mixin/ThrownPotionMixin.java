/*
 * Calls PotionEvents.onPotionImpact at the very start of every thrown potion's hit handling,
 * before vanilla's splash logic, with the potion entity and what it hit.
 */
package com.zalmemex.mixin;

import com.zalmemex.events.PotionEvents;

import net.minecraft.class_1686;
import net.minecraft.class_239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1686.class)
public abstract class ThrownPotionMixin {

    @Inject(method = "onHit", at = @At("HEAD"))
    private void glowUp$placeRevealingLight(class_239 hitResult, CallbackInfo ci) {
        PotionEvents.onPotionImpact((class_1686) (Object) this, hitResult);
    }
}
