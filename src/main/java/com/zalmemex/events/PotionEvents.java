/*
 * Turns a thrown potion that hits a block into temporary light blocks. onPotionImpact drops
 * non-block hits, empty stacks, client-side levels and potions without the REVEALING effect. It
 * then derives the light level, duration and shape from the effect's amplifier and duration, and
 * calls placeLightBlock for one or five positions. placeLightBlock writes the TEMPORARY_LIGHT
 * state, sets its block entity's expiry from the current game time and schedules a block tick for
 * the same duration, so both timers start together.
 */
package com.zalmemex.events;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1293;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3965;

public class PotionEvents {

    public static void onPotionImpact(class_1686 potion, class_239 hitResult) {
        if (!FeatureGates.revealingPotion())
            return;

        // Only this hit type continues; the cast to class_3965 below relies on it.
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        class_1799 potionStack = potion.method_7495();
        if (potionStack.method_7960()) {
            return;
        }

        class_3965 blockHit = (class_3965) hitResult;
        class_1937 level = potion.method_37908();
        // Client-side copies stop here, so light blocks are only placed by the server-side level.
        if (level.field_9236) {
            return;
        }

        // The light goes into the neighbour of the hit block on the hit face, not inside the block
        // that was struck.
        class_2338 impactPos = blockHit.method_17777().method_10093(blockHit.method_17780());

        boolean hasRevealingEffect = class_1844.method_8067(potionStack)
                .stream()
                .anyMatch(effect -> effect.method_5579() == ModPotionEffects.REVEALING.get());
        if (!hasRevealingEffect) {
            return;
        }

        // Lv.1: 12 light, 30s (600t); Lv.2: 15 light and a plus-shaped spread; Extended: 60s (1200t)
        int lightLevel = 12;
        int duration = 600;
        boolean isLevelII = false;
        // Every REVEALING instance is checked, and each can only raise the values, so one strong
        // instance is enough: amplifier 1 with duration 700 gives light 15, level II and 1200
        // ticks.
        for (class_1293 effect : class_1844.method_8067(potionStack)) {
            if (effect.method_5579() == ModPotionEffects.REVEALING.get()) {
                if (effect.method_5578() > 0) {
                    lightLevel = 15;
                    isLevelII = true;
                }
                if (effect.method_5584() > 600) duration = 1200;
            }
        }

        // Level II covers the impact spot plus its four neighbours from method_10095,
        // method_10072, method_10078 and method_10067. Each spot is checked on its own, so blocked
        // ones are skipped while the rest are still placed.
        if (isLevelII) {
            placeLightBlock(level, impactPos, lightLevel, duration);
            placeLightBlock(level, impactPos.method_10095(), lightLevel, duration);
            placeLightBlock(level, impactPos.method_10072(), lightLevel, duration);
            placeLightBlock(level, impactPos.method_10078(), lightLevel, duration);
            placeLightBlock(level, impactPos.method_10067(), lightLevel, duration);
        } else {
            placeLightBlock(level, impactPos, lightLevel, duration);
        }
    }

    private static void placeLightBlock(class_1937 level, class_2338 pos, int lightLevel, int duration) {
        // Placement goes ahead only if one of the two checks on the current state passes;
        // otherwise nothing is written and no tick is scheduled.
        if (!level.method_22347(pos) && !level.method_8320(pos).method_45474()) {
            return;
        }
        // WATERLOGGED is taken from the fluid already at pos before the state is overwritten.
        class_2680 lightState = ModBlocks.TEMPORARY_LIGHT.get().method_9564()
                .method_11657(TemporaryLightBlock.LIGHT_LEVEL, lightLevel)
                .method_11657(TemporaryLightBlock.WATERLOGGED, level.method_8316(pos).method_15772() == class_3612.field_15910);
        // Expiry and tick are set only when method_8652 reports that the state was placed.
        if (level.method_8652(pos, lightState, 3)) {
            class_2586 be = level.method_8321(pos);
            if (be instanceof TemporaryLightBlockEntity tempBlockEntity) {
                // Expiry is counted from method_8510 plus duration ticks, and method_5431 marks
                // the block entity changed so that value is kept.
                tempBlockEntity.setExpiryFromNow(level.method_8510(), duration);
                tempBlockEntity.method_5431();
            }
            // Schedule a block tick for expiry on the server
            if (level instanceof class_3218 serverLevel) {
                // The tick delay equals the same duration, matching the expiry stored above.
                serverLevel.method_39279(pos, ModBlocks.TEMPORARY_LIGHT.get(), duration);
            }
        }
    }
}
