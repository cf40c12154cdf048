/*
 * Adds glow flags to banner block entities. On load it moves legacy keys to the GlowUp_ names,
 * reads the base flag and records in a bitset which pattern indices glow, bounded by the pattern
 * count. The GlowingBannerAccess getters expose these flags to callers such as the banner renderer
 * mixin. On save it writes back the base flag.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;

import java.util.BitSet;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2573;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2573.class)
public abstract class BannerBlockEntityMixin implements GlowingBannerAccess {

    @Unique
    private boolean glowUp$baseGlowing;

    @Unique
    private final BitSet glowUp$glowingPatterns = new BitSet();

    @Unique
    private int glowUp$patternCount;

    @Override
    public boolean glowUp$isBaseGlowing() {
        return glowUp$baseGlowing;
    }

    @Override
    public boolean glowUp$isPatternGlowing(int patternIndex) {
        // Indices outside 0..patternCount-1 read as not glowing, so callers may pass any index.
        return patternIndex >= 0 && patternIndex < glowUp$patternCount && glowUp$glowingPatterns.get(patternIndex);
    }

    @Inject(method = "load", at = @At("TAIL"))
    private void glowUp$loadBaseGlow(class_2487 tag, CallbackInfo ci) {
        // Legacy key migration edits the tag passed in, and only when the new key is absent.
        if (!tag.method_10545("GlowUp_BaseGlow") && tag.method_10577("GlowUpBaseGlow")) {
            tag.method_10556("GlowUp_BaseGlow", true);
            tag.method_10551("GlowUpBaseGlow");
        }
        glowUp$baseGlowing = tag.method_10577("GlowUp_BaseGlow");

        // Cleared first so bits from an earlier load do not survive when the pattern list shrinks.
        glowUp$glowingPatterns.clear();
        // Type 10 selects compound entries, so entry i here is bit i in the bitset.
        class_2499 patterns = tag.method_10554("Patterns", 10);
        glowUp$patternCount = patterns.size();
        for (int i = 0; i < patterns.size(); i++) {
            class_2487 entry = patterns.method_10602(i);
            if (!entry.method_10545("GlowUp_PatternGlow") && entry.method_10577("GlowUpGlow")) {
                entry.method_10556("GlowUp_PatternGlow", true);
                entry.method_10551("GlowUpGlow");
            }
            if (entry.method_10577("GlowUp_PatternGlow")) {
                glowUp$glowingPatterns.set(i);
            }
        }
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveBaseGlow(class_2487 tag, CallbackInfo ci) {
        // Only a true flag is written; a missing key loads back as false.
        if (glowUp$baseGlowing) {
            tag.method_10556("GlowUp_BaseGlow", true);
        }
    }
}
