/*
 * Registers the temporary light block and its block entity type, both as glow_up:temporary_light,
 * when the class first loads.
 */
package com.zalmemex.registry;

import com.zalmemex.GlowUp;
import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class ModBlocks {
    public static final Supplier<class_2248> TEMPORARY_LIGHT =
            GlowUp.register(class_7923.field_41175, "temporary_light", new TemporaryLightBlock());
    /**
     * This field must come after TEMPORARY_LIGHT, because static fields initialise in order and
     * the type reads its block from that supplier.
     */
    public static final Supplier<class_2591<TemporaryLightBlockEntity>> TEMPORARY_LIGHT_ENTITY =
            GlowUp.register(class_7923.field_41181, "temporary_light", new class_2591<>(TemporaryLightBlockEntity::new, TEMPORARY_LIGHT.get()));

    /** Loading this class registers its entries. */
    public static void register() {}
}
