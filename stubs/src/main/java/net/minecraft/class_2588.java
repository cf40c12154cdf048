// Stand-in: Minecraft's TranslatableContents; method_11022 is getKey.
package net.minecraft;

public record class_2588(String method_11022) {
}
