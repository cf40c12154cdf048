/*
 * Adds a bit mask of glowing sides to decorated pot block entities. The int tag is read after
 * vanilla loading and written after vanilla saving, and callers test single bits through
 * GlowingPotAccess.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import net.minecraft.class_2487;
import net.minecraft.class_8172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps the glowing side bits of decorated pots, in the int tag GlowUp_GlowingSides.
 */
@Mixin(class_8172.class)
public abstract class DecoratedPotBlockEntityMixin implements GlowingPotAccess {

    @Unique
    private int glowUp$glowingSides;

    @Override
    public boolean glowUp$isSideGlowing(int sideBit) {
        // A mask of 5 (front and left) gives true for bits 1 and 4, false for 2 and 8.
        return (glowUp$glowingSides & sideBit) != 0;
    }

    @Inject(method = "load", at = @At("TAIL"))
    private void glowUp$loadGlowingSides(class_2487 tag, CallbackInfo ci) {
        glowUp$glowingSides = tag.method_10550("GlowUp_GlowingSides");
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveGlowingSides(class_2487 tag, CallbackInfo ci) {
        // A zero mask writes no tag, so plain pots save exactly as vanilla; a missing tag loads
        // back as 0.
        if (glowUp$glowingSides != 0) {
            tag.method_10569("GlowUp_GlowingSides", glowUp$glowingSides);
        }
    }
}
