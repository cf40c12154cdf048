package com.zalmemex.util;

import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

/**
 * Reads and sets glow flags on banner item stacks. Every entry point rejects non-banner and empty
 * stacks.
 */
public final class BannerGlowUtil {
    private BannerGlowUtil() {}

    // Keys inside a banner stack
    public static final String NBT_PATTERN_GLOW = "GlowUp_PatternGlow"; // stored on each pattern CompoundTag
    public static final String NBT_BASE_GLOW    = "GlowUp_BaseGlow";    // stored on BlockEntityTag

    // Legacy keys
    public static final String OLD_NBT_PATTERN_GLOW = "GlowUpGlow";
    public static final String OLD_NBT_BASE_GLOW    = "GlowUpBaseGlow";

    public static boolean isBanner(class_1799 stack) {
        return stack != null && !stack.method_7960() && stack.method_7909() instanceof class_1746;
    }

    /** Mark last pattern as glowing. Returns true if newly applied. */
    public static boolean markLastPatternGlowing(class_1799 bannerStack) {
        class_2499 patterns = getPatternsTag(bannerStack);
        if (patterns == null || patterns.isEmpty()) return false;
        // The flag goes on the entry at index size - 1. With 3 patterns, that is index 2.
        class_2487 last = patterns.method_10602(patterns.size() - 1);
        if (NBTUtil.isGlowing(last, NBT_PATTERN_GLOW)) return false;
        NBTUtil.setGlowing(last, NBT_PATTERN_GLOW, true);
        return true;
    }

    /** True if the pattern index is marked glowing. */
    public static boolean isPatternGlowing(class_2499 patterns, int index) {
        // An out-of-range index, such as -1 or size, yields false instead of throwing.
        if (patterns == null || index < 0 || index >= patterns.size()) return false;
        class_2487 tag = patterns.method_10602(index);
        return NBTUtil.isGlowing(tag, NBT_PATTERN_GLOW);
    }

    /** Mark base (BlockEntityTag) as glowing. Returns true if newly applied. */
    public static boolean markBaseGlowing(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) return false;
        // Unlike the read paths, this call's result is not null-checked. Both NBTUtil calls treat
        // a null tag as not glowing, or as a no-op.
        class_2487 bet = bannerStack.method_7911("BlockEntityTag");
        if (NBTUtil.isGlowing(bet, NBT_BASE_GLOW)) return false; // Already glowing
        NBTUtil.setGlowing(bet, NBT_BASE_GLOW, true);
        return true;
    }
    
    /** Check if base (BlockEntityTag) is already glowing. */
    public static boolean isBaseGlowing(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) return false;
        class_2487 bet = bannerStack.method_7941("BlockEntityTag");
        return bet != null && NBTUtil.isGlowing(bet, NBT_BASE_GLOW);
    }

    /** Get "Patterns" tag from banner. */
    public static class_2499 getPatternsTag(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) return null;
        class_2487 bet = bannerStack.method_7941("BlockEntityTag");
        // A banner without BlockEntityTag has no patterns and yields null, just like a non-banner.
        if (bet == null) return null;
        return bet.method_10554("Patterns", 10); // 10 = compound
    }
}
