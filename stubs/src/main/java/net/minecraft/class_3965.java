// Stand-in: Minecraft's BlockHitResult.
package net.minecraft;

/**
 * No hit location or inside flag is kept, unlike Minecraft's block hit result.
 */
public class class_3965 extends class_239 {
    private final class_2350 direction;
    private final class_2338 pos;

    private class_3965(class_240 type, class_2350 direction, class_2338 pos) {
        super(type);
        this.direction = direction;
        this.pos = pos;
    }

    public class_3965(class_2350 direction, class_2338 pos) {
        this(class_240.field_1332, direction, pos);
    }

    public static class_3965 method_17778(class_2350 direction, class_2338 pos) {
        return new class_3965(class_240.field_1333, direction, pos);
    }

    public class_2338 method_17777() { return pos; }
    public class_2350 method_17780() { return direction; }
}
