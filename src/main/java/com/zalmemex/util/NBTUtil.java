package com.zalmemex.util;

import net.minecraft.class_2487;

/**
 * Utility class for NBT data operations, specifically for handling glowing effects.
 */
public final class NBTUtil {

    private NBTUtil() {
        // Prevent instantiation
    }

    /**
     * Checks if the tag has the specified glowing key set to true.
     * Supports migration from old key formats.
     */
    public static boolean isGlowing(class_2487 nbt, String key) {
        if (nbt == null) return false;

        // A true value under the current key wins without touching the tag.
        if (nbt.method_10577(key)) return true;

        // If the current key is false or missing, a true legacy key still counts. The read then
        // rewrites the tag: the current key becomes true and the legacy key is removed.
        String oldKey = getOldKey(key);
        if (oldKey != null && nbt.method_10577(oldKey)) {
            // Migrate on read
            setGlowing(nbt, key, true);
            nbt.method_10551(oldKey);
            return true;
        }
        return false;
    }

    /**
     * Sets the glowing NBT key to the specified value.
     *
     * @param nbt The NBT compound to modify
     * @param key The NBT key to set
     * @param glowing Whether the item should glow
     */
    public static void setGlowing(class_2487 nbt, String key, boolean glowing) {
        if (nbt == null) return; // Safety check
        nbt.method_10556(key, glowing);
    }

    /**
     * Gets the old key format for migration support.
     *
     * @param currentKey The current key
     * @return The old key format, or null if no migration is needed
     */
    private static String getOldKey(String currentKey) {
        // The echo trim and banner keys have a legacy form. Every other key is read as-is.
        if ("GlowUp_EchoTrim".equals(currentKey)) {
            return "glow_up:echo_trim";
        }
        if (BannerGlowUtil.NBT_PATTERN_GLOW.equals(currentKey)) {
            return BannerGlowUtil.OLD_NBT_PATTERN_GLOW;
        }
        if (BannerGlowUtil.NBT_BASE_GLOW.equals(currentKey)) {
            return BannerGlowUtil.OLD_NBT_BASE_GLOW;
        }
        return null;
    }
}
