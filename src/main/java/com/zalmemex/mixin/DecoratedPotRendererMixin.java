/*
 * Adds full-bright overlays to the sides of decorated pots. The head injection remembers the pot
 * being rendered. The redirect around each renderSide call first draws the side normally. If the
 * feature is on and the pot reports that side glowing, it then looks up the side's decoration
 * item, turns a sherd item into a glow_up pattern texture and draws the same model part again with
 * that texture. Texture lookups are memoised in two identity-keyed static collections, one for
 * textures found and one for items known to have none.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_630;
import net.minecraft.class_7923;
import net.minecraft.class_8172;
import net.minecraft.class_8188;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8188.class)
public abstract class DecoratedPotRendererMixin {

    /**
     * The four side model parts of the target, compared by reference to tell which side a
     * renderSide call draws.
     */
    @Shadow @Final private class_630 field_42921;
    @Shadow @Final private class_630 field_42922;
    @Shadow @Final private class_630 field_42923;
    @Shadow @Final private class_630 field_42924;

    @Shadow
    private void method_49345(
            class_630 modelPart,
            class_4587 poseStack,
            class_4597 multiBufferSource,
            int packedLight,
            int packedOverlay,
            class_4730 material) {
    }

    /**
     * Holds the pot from the latest render call; the redirect reads it during the same call.
     */
    @Unique
    private class_8172 glowUp$currentPot;

    @Inject(method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At("HEAD"))
    private void glowUp$capturePot(
            class_8172 blockEntity,
            float partialTick,
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci) {
        this.glowUp$currentPot = blockEntity;
    }

    @Redirect(
            method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/DecoratedPotRenderer;renderSide(Lnet/minecraft/client/model/geom/ModelPart;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/Material;)V"
            )
    )
    private void glowUp$redirectRenderSide(
            class_8188 instance,
            class_630 modelPart,
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            class_4730 material) {
        // Side bits are field_42921 = 1, field_42922 = 2, field_42923 = 4 and field_42924 = 8; any
        // other part stays 0 and gets no overlay.
        int sideBit = 0;
        if (modelPart == field_42921) sideBit = 1;
        else if (modelPart == field_42922) sideBit = 2;
        else if (modelPart == field_42923) sideBit = 4;
        else if (modelPart == field_42924) sideBit = 8;

        // The plain side is always drawn first, so the overlay lands on top and the side still
        // renders when the feature is off.
        method_49345(modelPart, poseStack, buffer, packedLight, packedOverlay, material);

        if (!FeatureGates.glowingDecoratedPots()) {
            return;
        }

        // Needs a known side, a pot implementing GlowingPotAccess, and that side's bit reported as
        // glowing.
        if (sideBit == 0 || !(glowUp$currentPot instanceof GlowingPotAccess access) || !access.glowUp$isSideGlowing(sideBit)) {
            return;
        }

        class_1792 decorationItem = getDecorationItemForSide(glowUp$currentPot, sideBit);
        // class_1802.field_8621 is also the default returned for an unknown bit.
        if (decorationItem == class_1802.field_8621) {
            // Empty side: do nothing (no overlay)
            return;
        }

        class_2960 overlayTexture = getOverlayTexture(decorationItem);
        if (overlayTexture == null) {
            return;
        }

        // The overlay is a separate draw of the same model part into a buffer for the overlay
        // texture's render type, at light 15728880.
        class_4588 overlayConsumer = buffer.getBuffer(class_1921.method_23578(overlayTexture));
        modelPart.method_22698(poseStack, overlayConsumer, 15728880, packedOverlay);
    }

    @Unique
    private static class_1792 getDecorationItemForSide(class_8172 pot, int sideBit) {
        // Maps each side bit to one component of the pot's decorations record; this pairing must
        // match the bit order set at the model-part comparison.
        class_8172.class_8526 decorations = pot.method_51511();
        return switch (sideBit) {
            case 1 -> decorations.comp_1490();
            case 2 -> decorations.comp_1487();
            case 4 -> decorations.comp_1488();
            case 8 -> decorations.comp_1489();
            default -> class_1802.field_8621;
        };
    }

    /**
     * Both collections are keyed by item identity and entries are never removed, so an item's
     * result is fixed after its first lookup.
     */
    @Unique
    private static final Map<class_1792, class_2960> GLOWUP_OVERLAY_CACHE = new IdentityHashMap<>();
    @Unique
    private static final Set<class_1792> GLOWUP_OVERLAY_MISSING = Collections.newSetFromMap(new IdentityHashMap<>());

    @Unique
    private static class_2960 getOverlayTexture(class_1792 decorationItem) {
        if (decorationItem == null) return null;
        // Items already known to have no overlay return at once, before any registry or resource
        // lookup.
        if (GLOWUP_OVERLAY_MISSING.contains(decorationItem)) return null;

        class_2960 hit = GLOWUP_OVERLAY_CACHE.get(decorationItem);
        if (hit != null) return hit;

        class_2960 itemId = class_7923.field_41178.method_10221(decorationItem);
        String path = itemId.method_12832();
        // Non-sherd items are recorded as missing so their id is not rebuilt on every render call.
        if (!path.endsWith("_pottery_sherd")) {
            GLOWUP_OVERLAY_MISSING.add(decorationItem);
            return null;
        }

        // For an item path x_pottery_sherd this yields
        // glow_up:textures/entity/decorated_pot/x_pottery_pattern.png.
        String pattern = path.replace("_pottery_sherd", "_pottery_pattern");
        class_2960 overlay = new class_2960("glow_up", "textures/entity/decorated_pot/" + pattern + ".png");

        // Only a texture that the client resource manager can find is cached as a hit; otherwise
        // the item goes into the missing set.
        if (class_310.method_1551().method_1478().method_14486(overlay).isPresent()) {
            GLOWUP_OVERLAY_CACHE.put(decorationItem, overlay);
            return overlay;
        }

        GLOWUP_OVERLAY_MISSING.add(decorationItem);
        return null;
    }
}
