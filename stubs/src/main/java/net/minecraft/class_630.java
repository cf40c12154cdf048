// Stand-in: Minecraft's ModelPart, named.
package net.minecraft;

public final class class_630 {
    private final String name;

    public class_630(String name) {
        this.name = name;
    }

    /**
     * Ignores the pose stack, which Minecraft's ModelPart applies as its transform before drawing
     * cubes.
     */
    public void method_22698(class_4587 poseStack, class_4588 consumer, int packedLight, int packedOverlay) {
        consumer.method_22918(this, packedLight, packedOverlay);
    }

    @Override
    public String toString() { return name; }
}
