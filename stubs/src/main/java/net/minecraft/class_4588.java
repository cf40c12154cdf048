// Stand-in: Minecraft's VertexConsumer; it takes a model part whole instead of its vertices.
package net.minecraft;

public interface class_4588 {
    void method_22918(class_630 part, int packedLight, int packedOverlay);
}
