// Stand-in: Minecraft's BannerRenderer.
package net.minecraft;

import java.util.List;

public class class_823 {
    private final class_630 field_20810 = new class_630("flag");

    public void method_3569(class_2573 banner, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay) {
        method_29999(poseStack, buffer, packedLight, packedOverlay, field_20810, new class_4730(new class_2960("entity/banner_base")), true, banner.method_10911());
    }

    public static void method_29999(class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay,
            class_630 flag, class_4730 baseMaterial, boolean isBanner, List<?> layers) {
        // Skips the base material and layer colours, which Minecraft's BannerRenderer draws first
        // and tints.
        for (Object layer : layers) {
            flag.method_22698(poseStack, buffer.getBuffer(class_1921.method_23578(new class_2960("entity/banner/" + layer))), packedLight, packedOverlay);
        }
    }
}
