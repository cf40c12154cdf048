package com.zalmemex.util;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Switches for each feature, one key per method. A key set to false turns its feature off; a
 * missing file or key leaves it on.
 */
public final class FeatureGates {
    private static final Properties gates = new Properties();

    private FeatureGates() {}

    public static void load(Path file) {
        gates.clear();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            gates.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean glowingBanners() { return isOn("glowingBanners"); }
    public static boolean glowingDecoratedPots() { return isOn("glowingDecoratedPots"); }
    public static boolean glowingArmorTrims() { return isOn("glowingArmorTrims"); }
    public static boolean echoArmorTrims() { return isOn("echoArmorTrims"); }
    public static boolean revealingPotion() { return isOn("revealingPotion"); }

    private static boolean isOn(String key) {
        return !"false".equalsIgnoreCase(gates.getProperty(key, "true").trim());
    }
}
