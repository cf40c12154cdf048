// Stand-in: Minecraft's DecoratedPotRenderer.
package net.minecraft;

public class class_8188 {
    private final class_630 field_42921 = new class_630("front");
    private final class_630 field_42922 = new class_630("back");
    private final class_630 field_42923 = new class_630("left");
    private final class_630 field_42924 = new class_630("right");

    /**
     * Draws only four sides with no facing rotation, unlike Minecraft, which also turns the pot
     * and draws neck, top and bottom.
     */
    public void method_3569(class_8172 pot, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay) {
        class_8172.class_8526 decorations = pot.method_51511();
        method_49345(field_42921, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1490()));
        method_49345(field_42922, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1487()));
        method_49345(field_42923, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1488()));
        method_49345(field_42924, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1489()));
    }

    private void method_49345(class_630 side, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay, class_4730 material) {
        side.method_22698(poseStack, buffer.getBuffer(class_1921.method_23578(material.texture())), packedLight, packedOverlay);
    }

    private static class_4730 material(class_1792 item) {
        String path = class_7923.field_41178.method_10221(item).method_12832();
        return new class_4730(new class_2960("entity/decorated_pot/"
                + (path.endsWith("_pottery_sherd") ? path.replace("_sherd", "_pattern") : "decorated_pot_side")));
    }
}
