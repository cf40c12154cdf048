/*
 * Adjusts item tooltips after they are built. Armor with a glow or echo trim flag, each behind its
 * own feature gate, gets one extra line after the name. Banners whose block entity data marks the
 * base or any pattern as glowing get those lines restyled. In both cases a new list replaces the
 * return value, and the original list is not modified.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackTooltipMixin {

    /**
     * A line counts as a banner pattern line only if its contents are translatable with a key
     * starting block.minecraft.banner.; null and any other contents give false.
     */
    private static boolean glowUp$isBannerPatternLine(class_2561 component) {
        if (component == null) return false;
        if (component.method_10851() instanceof class_2588 translatable) {
            String key = translatable.method_11022();
            return key != null && key.startsWith("block.minecraft.banner.");
        }
        return false;
    }

    @Inject(method = "getTooltipLines", at = @At("RETURN"), cancellable = true)
    private void glowUp$addBioluminescentTooltip(
            class_1657 player,
            class_1836 flag,
            CallbackInfoReturnable<List<class_2561>> info) {
        // At runtime the mixin instance is the ItemStack itself, so this cast reads its item and
        // tag.
        class_1799 self = (class_1799) (Object) this;
        List<class_2561> original = info.getReturnValue();

        // Armor: Bioluminescent (Glow) or Resonant (Echo)
        if (self.method_7909() instanceof class_1738) {
            // Each trim flag counts only when its feature gate is on; when both apply, the
            // resonant line wins.
            boolean hasGlowTrim = FeatureGates.glowingArmorTrims()
                    && NBTUtil.isGlowing(self.method_7969(), "GlowUp_GlowingTrim");
            boolean hasEchoTrim = FeatureGates.echoArmorTrims()
                    && NBTUtil.isGlowing(self.method_7969(), "GlowUp_EchoTrim");
            if (!hasGlowTrim && !hasEchoTrim) {
                return;
            }
            class_2561 tooltipLine = hasEchoTrim
                    ? class_2561.method_43471("tooltip.glow_up.resonant").method_27692(class_124.field_1075)
                    : class_2561.method_43471("tooltip.glow_up.bioluminescent").method_27692(class_124.field_1075);
            // Inserts the new line at index 1, after the name, so [name, a, b] becomes [name,
            // line, a, b]; an empty tooltip becomes just the line.
            List<class_2561> out = new ArrayList<>(original.size() + 1);
            if (!original.isEmpty()) {
                out.add(original.get(0));
                out.add(tooltipLine);
                out.addAll(original.subList(1, original.size()));
            } else {
                out.add(tooltipLine);
            }
            info.setReturnValue(out);
            // Armor items never reach the banner branch below.
            return;
        }

        // Banners: color glowing base line and pattern lines in aqua
        if (!(self.method_7909() instanceof class_1746)) {
            return;
        }
        if (!FeatureGates.glowingBanners()) {
            return;
        }

        // No BlockEntityTag means no stored glow flags, so the tooltip is left as it is.
        class_2487 blockEntityTag = self.method_7941("BlockEntityTag");
        if (blockEntityTag == null) {
            return;
        }

        boolean baseGlowing = NBTUtil.isGlowing(blockEntityTag, "GlowUp_BaseGlow");
        class_2499 patterns = blockEntityTag.method_10554("Patterns", 10);
        // Stops at the first glowing pattern; the per-line pass later checks each pattern itself.
        boolean anyPatternGlowing = false;
        for (int i = 0; i < patterns.size(); i++) {
            if (NBTUtil.isGlowing(patterns.method_10602(i), "GlowUp_PatternGlow")) {
                anyPatternGlowing = true;
                break;
            }
        }

        if (!baseGlowing && !anyPatternGlowing) {
            return;
        }

        // Works on a copy of the returned list, so the list built by the target is left unchanged.
        List<class_2561> out = new ArrayList<>(original);

        // First line is the banner's name
        if (baseGlowing && !out.isEmpty()) {
            out.set(0, out.get(0).method_27661().method_27692(class_124.field_1075));
        }

        // Then pattern lines appear as translatable "block.minecraft.banner.*"
        if (anyPatternGlowing && !out.isEmpty()) {
            // Pattern lines are paired in order with pattern entries, skipping other lines and
            // stopping when the entries run out. With lines [name, p0, p1] and only pattern 1
            // glowing, only index 2 is restyled.
            int patternIdx = 0;
            for (int i = 1; i < out.size() && patternIdx < patterns.size(); i++) {
                class_2561 line = out.get(i);
                if (glowUp$isBannerPatternLine(line)) {
                    if (NBTUtil.isGlowing(patterns.method_10602(patternIdx), "GlowUp_PatternGlow")) {
                        out.set(i, line.method_27661().method_27692(class_124.field_1075));
                    }
                    patternIdx++;
                }
            }
        }

        // The replacement list is set even when no pattern line matched, so a base-only restyle
        // still takes effect.
        info.setReturnValue(out);
    }
}
