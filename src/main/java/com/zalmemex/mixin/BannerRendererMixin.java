/*
 * Draws banner layers one at a time so that glowing layers can use a different light value. The
 * head injection stores the banner being rendered in a field. The redirect that replaces the
 * renderPatterns call reads that banner back through GlowingBannerAccess and calls the shadowed
 * method once per layer with a one-element list. Whenever a check fails, it falls back to the
 * single unchanged call.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.util.FeatureGates;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2573;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_630;
import net.minecraft.class_823;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_823.class)
public abstract class BannerRendererMixin {

    /**
     * Set at the start of each render and read by the redirect later in that call; it is never
     * cleared, so it holds the last banner drawn.
     */
    @Unique
    private class_2573 glowUp$currentBanner;

    /**
     * Reused for every layer to avoid a new list per call; it holds exactly one slot, which is
     * overwritten before each draw.
     */
    @Unique
    private final List<Object> glowUp$singletonList = new ArrayList<>(1);

    @Inject(method = "render(Lnet/minecraft/world/level/block/entity/BannerBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At("HEAD"))
    private void glowUp$captureBanner(
            class_2573 blockEntity,
            float partialTick,
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci) {
        this.glowUp$currentBanner = blockEntity;
    }

    /**
     * Mixin replaces the empty body with the target's real method, so calls here draw layers.
     */
    @Shadow
    private static void method_29999(
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            class_630 flagPart,
            class_4730 baseMaterial,
            boolean isBanner,
            List<?> patterns) {
    }

    /**
     * Replaces the one renderPatterns call inside render and receives its arguments unchanged.
     */
    @Redirect(
            method = "render(Lnet/minecraft/world/level/block/entity/BannerBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/BannerRenderer;renderPatterns(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/model/geom/ModelPart;Lnet/minecraft/client/resources/model/Material;ZLjava/util/List;)V"
            )
    )
    private void glowUp$renderWithGlowingLayersInOrder(
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            class_630 flagPart,
            class_4730 baseMaterial,
            boolean isBanner,
            List<?> patterns) {
        if (!FeatureGates.glowingBanners()) {
            method_29999(poseStack, buffer, packedLight, packedOverlay, flagPart, baseMaterial, isBanner, patterns);
            return;
        }
        // With no captured banner or no layers there is nothing to split, so the original call
        // runs.
        if (glowUp$currentBanner == null || patterns.isEmpty()) {
            method_29999(poseStack, buffer, packedLight, packedOverlay, flagPart, baseMaterial, isBanner, patterns);
            return;
        }

        if (!(glowUp$currentBanner instanceof GlowingBannerAccess access)) {
            method_29999(poseStack, buffer, packedLight, packedOverlay, flagPart, baseMaterial, isBanner, patterns);
            return;
        }

        boolean baseGlowing = access.glowUp$isBaseGlowing();
        // Seeds the single slot once so that set(0, ...) below has an element to replace.
        if (glowUp$singletonList.isEmpty()) {
            glowUp$singletonList.add(null);
        }

        // Render each layer separately so glowing layers can use full-bright light (15728880)
        for (int renderIndex = 0; renderIndex < patterns.size(); renderIndex++) {
            int light = packedLight;
            // Layer 0 is the base and is lit by the base flag, while layer n maps to NBT pattern
            // n-1. For a list of 3 layers, layer 0 uses the base flag, layer 1 checks pattern 0
            // and layer 2 checks pattern 1.
            if (renderIndex == 0) {
                if (baseGlowing) light = 15728880;
            } else {
                int nbtIndex = renderIndex - 1;
                if (access.glowUp$isPatternGlowing(nbtIndex)) {
                    light = 15728880;
                }
            }
            glowUp$singletonList.set(0, patterns.get(renderIndex));
            // Layers are drawn in list order, so they overlap in the same order as in a single
            // call.
            method_29999(poseStack, buffer, light, packedOverlay, flagPart, baseMaterial, isBanner, glowUp$singletonList);
        }
    }
}
