// Stand-in: Minecraft's VertexConsumer, taking a model part whole.
package net.minecraft;

public interface class_4588 {
    void method_22918(class_630 part, int packedLight, int packedOverlay);
}
