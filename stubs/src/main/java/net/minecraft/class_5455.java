// Stand-in: Minecraft's RegistryAccess, passed through only.
package net.minecraft;

public interface class_5455 {
}
