/*
 * Keeps, for each temporary light, the absolute game tick at which it expires, and carries that
 * tick through saves in the long tag GlowUp_ExpiryTime.
 */
package com.zalmemex.blockentity;

import com.zalmemex.registry.ModBlocks;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Keeps the game time at which its temporary light expires.
 */
public class TemporaryLightBlockEntity extends class_2586 {
    private long expiryTime;

    public TemporaryLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.TEMPORARY_LIGHT_ENTITY.get(), pos, state);
    }

    /**
     * The stored value is an absolute tick, not a countdown: game time 100 with duration 600 gives
     * expiry 700.
     */
    public void setExpiryFromNow(long gameTime, int duration) {
        expiryTime = gameTime + duration;
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        expiryTime = tag.method_10537("GlowUp_ExpiryTime");
    }

    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        tag.method_10544("GlowUp_ExpiryTime", expiryTime);
    }
}
