// Stand-in: Minecraft's Block and its Properties.
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * States hold only the values put into them, with no state definition, so the default state starts
 * with no properties.
 */
public class class_2248 {
    final class_2251 properties;
    private class_2680 defaultState = new class_2680(this, Map.of());

    public class_2248(class_2251 properties) {
        this.properties = properties;
    }

    public class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    public void method_9588(class_2680 state, class_3218 level, class_2338 pos) {
    }

    public static class class_2251 {
        ToIntFunction<class_2680> lightEmission = state -> 0;
        boolean hasCollision = true;
        boolean replaceable;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9631(ToIntFunction<class_2680> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public class_2251 method_9634() {
            hasCollision = false;
            return this;
        }

        public class_2251 method_51371() {
            replaceable = true;
            return this;
        }
    }
}
