// Stand-in: Minecraft's LivingEntity, only its effects.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Adding an effect always replaces the old instance and returns true here, whereas Minecraft may
 * refuse the effect or merge it into the existing one.
 */
public class class_1309 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final class_5131 attributes = new class_5131();

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

    public boolean method_6092(class_1293 instance) {
        effects.put(instance.method_5579(), instance);
        instance.method_5579().method_5555(this, attributes, instance.method_5578());
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        class_1293 removed = effects.remove(effect);
        if (removed != null) effect.method_5562(this, attributes, removed.method_5578());
        return removed != null;
    }
}
