/*
 * Defines the light block that a revealing splash leaves behind. Each state holds a light level
 * from 0 to 15 and a waterlogged flag. Each placed block gets a TemporaryLightBlockEntity that
 * holds its expiry tick, and the scheduled tick swaps the block for water or air.
 */
package com.zalmemex.blocks;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;

/**
 * An invisible light that can be walked through and replaced. Its scheduled tick removes it,
 * leaving water where it was waterlogged.
 */
public class TemporaryLightBlock extends class_2248 implements class_2343 {
    public static final class_2758 LIGHT_LEVEL = class_2758.method_11867("level", 0, 15);
    public static final class_2746 WATERLOGGED = class_2746.method_11825("waterlogged");

    public TemporaryLightBlock() {
        // Brightness is read from each state's LIGHT_LEVEL, so the level chosen at placement is
        // the light given off; the tests expect 12 from a normal splash and 15 from a strong one.
        super(class_2251.method_9637().method_9631(state -> state.method_11654(LIGHT_LEVEL)).method_9634().method_51371());
        method_9590(method_9564().method_11657(LIGHT_LEVEL, 15).method_11657(WATERLOGGED, false));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TemporaryLightBlockEntity(pos, state);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos) {
        // Flag 3 updates neighbours and clients; a waterlogged light returns to water instead of
        // leaving an air pocket.
        class_2248 left = state.method_11654(WATERLOGGED) ? class_2246.field_10382 : class_2246.field_10124;
        level.method_8652(pos, left.method_9564(), 3);
    }
}
