package com.zalmemex.api;

/**
 * Glow flags of a banner block entity, as BannerBlockEntityMixin loads them.
 */
public interface GlowingBannerAccess {
    boolean glowUp$isBaseGlowing();

    /** The index is the pattern's place in the Patterns tag, 0 for the first. */
    boolean glowUp$isPatternGlowing(int patternIndex);
}
