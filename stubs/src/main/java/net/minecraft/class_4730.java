// Stand-in: Minecraft's Material, a texture.
package net.minecraft;

public record class_4730(class_2960 texture) {
}
