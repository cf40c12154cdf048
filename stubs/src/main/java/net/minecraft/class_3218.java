// Stand-in: Minecraft's ServerLevel, with scheduled block ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Duplicate schedules all run here and due ticks fire in insertion order, while Minecraft drops
 * duplicates and orders ticks by time and priority.
 */
public class class_3218 extends class_1937 {
    private final List<ScheduledTick> ticks = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        ticks.add(new ScheduledTick(gameTime + delay, pos, block));
    }

    public void method_18765() {
        gameTime++;
        for (ScheduledTick tick : List.copyOf(ticks)) {
            if (tick.time() > gameTime) continue;
            ticks.remove(tick);
            class_2680 state = method_8320(tick.pos());
            if (state.method_26204() == tick.block()) tick.block().method_9588(state, this, tick.pos());
        }
    }

    private record ScheduledTick(long time, class_2338 pos, class_2248 block) {
    }
}
