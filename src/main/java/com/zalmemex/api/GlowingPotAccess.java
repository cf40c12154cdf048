package com.zalmemex.api;

/**
 * Glow flags of a decorated pot block entity's sides: bits 1 front, 2 back, 4 left, 8 right.
 */
public interface GlowingPotAccess {
    boolean glowUp$isSideGlowing(int sideBit);
}
