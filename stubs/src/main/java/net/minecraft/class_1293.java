// Stand-in: Minecraft's MobEffectInstance.
package net.minecraft;

/**
 * The ambient and icon flags are dropped here, while Minecraft's effect instance keeps and reports
 * them.
 */
public final class class_1293 {
    private final class_1291 effect;
    private final int duration;
    private final int amplifier;
    private final boolean visible;

    public class_1293(class_1291 effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.visible = visible;
    }

    public class_1291 method_5579() { return effect; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
    public boolean method_5581() { return visible; }
}
