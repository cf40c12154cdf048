// Stand-in: Minecraft's ArmorTrim.
package net.minecraft;

import java.util.Optional;

public final class class_8053 {
    public static Optional<class_8053> method_48428(class_5455 registryAccess, class_1799 stack) {
        // Any Trim tag gives a trim here, whereas Minecraft decodes its material and pattern.
        return stack.method_7941("Trim") == null ? Optional.empty() : Optional.of(new class_8053());
    }
}
