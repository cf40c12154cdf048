// Stand-in: Minecraft's BlockEntityType.
package net.minecraft;

import java.util.function.BiFunction;

/**
 * The factory and valid blocks are ignored.
 */
public final class class_2591<T extends class_2586> {
    public class_2591(BiFunction<class_2338, class_2680, T> factory, class_2248... validBlocks) {
    }
}
