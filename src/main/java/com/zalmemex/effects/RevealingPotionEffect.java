/*
 * A status effect that keeps a companion effect in step with itself. When applied, it adds
 * class_1294.field_5912 to the entity for the same duration. When removed, it takes that effect
 * away again.
 */
package com.zalmemex.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class RevealingPotionEffect extends class_1291 {
    public RevealingPotionEffect() {
        super(class_4081.field_18271, 0x00ffff); // Cyan color
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributeMap, int amplifier) {
        super.method_5555(entity, attributeMap, amplifier);
        // Reads this effect's own instance back from the entity so the companion can copy its
        // duration; a null instance skips the add.
        class_1293 inst = entity.method_6112(this);
        if (inst != null) {
            entity.method_6092(new class_1293(class_1294.field_5912, inst.method_5584(), 0, false, false, true));
        }
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributeMap, int amplifier) {
        super.method_5562(entity, attributeMap, amplifier);
        // Removes the companion by effect type, whatever added it, not only the instance added
        // above.
        entity.method_6016(class_1294.field_5912);
    }
}
