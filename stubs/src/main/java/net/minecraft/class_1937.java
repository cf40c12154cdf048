// Stand-in: Minecraft's Level.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Setting a block here always replaces any block entity, even for the same block, with no
 * neighbour or light updates, and fluid comes only from the water block, ignoring waterlogged
 * states.
 */
public class class_1937 {
    public final boolean field_9236;
    protected long gameTime;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_5455 registryAccess = new class_5455() {};

    public class_1937(boolean isClientSide) {
        this.field_9236 = isClientSide;
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public long method_8510() { return gameTime; }
    public class_5455 method_30349() { return registryAccess; }

    public class_3610 method_8316(class_2338 pos) {
        return new class_3610(method_8320(pos).method_26204() == class_2246.field_10382 ? class_3612.field_15910 : class_3612.field_15906);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos).equals(state)) return false;
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 entityBlock) blockEntities.put(pos, entityBlock.method_10123(pos, state));
        return true;
    }
}
