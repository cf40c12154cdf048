// Stand-in: Minecraft's Component; its style is just a formatting.
package net.minecraft;

/**
 * The style is one formatting that each call replaces, where Minecraft merges formats into a full
 * style.
 */
public final class class_2561 {
    private final class_2588 contents;
    private class_124 style;

    private class_2561(class_2588 contents, class_124 style) {
        this.contents = contents;
        this.style = style;
    }

    public static class_2561 method_43471(String key) { return new class_2561(new class_2588(key), null); }
    public Object method_10851() { return contents; }
    public class_124 method_10866() { return style; }
    public class_2561 method_27661() { return new class_2561(contents, style); }

    public class_2561 method_27692(class_124 formatting) {
        style = formatting;
        return this;
    }
}
