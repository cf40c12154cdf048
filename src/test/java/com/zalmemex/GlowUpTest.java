/*
 * Runs the mod end to end on a booted game. Banners, pots, armor trims, brewing and splash potions
 * are driven through game classes, and the results are checked as tooltips, draw calls, saved tags
 * and world blocks. Helpers turn output into short strings: tooltip keys with a star for aqua
 * lines, and draw records of part, texture name and packed light. Gates are switched by writing
 * properties files that FeatureGates reloads.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_MoogsGlowUp_common_35f444004a9c4c78bb33ca62e538c2c7_c076faf085a5664bc670cfa24b3a37dd1874909796cd3b85cd3bac915a9c0cefglow_upcommon1211201201devjar.PlatformMethods;
import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.registry.*;
import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import host.Host;

import java.nio.file.*;
import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

/** Boots the mod as the start does; each test ends with every gate on. */
class GlowUpTest {
    /**
     * Host.boot returns early after its first run, so the entrypoint's registrations are made once
     * and shared by every test.
     */
    @BeforeAll
    static void boot() throws Exception {
        Host.boot();
    }

    @AfterEach
    void gatesOn() {
        // load clears all keys and then returns because the file is missing, and FeatureGates
        // reads a missing key as on.
        FeatureGates.load(Path.of("no such file"));
    }

    static void gateOff(String gate) throws Exception {
        // Each call writes a new temp file with a single key, and load clears earlier keys first,
        // so only the latest gate is off. For example, after turning off echoArmorTrims and then
        // glowingArmorTrims, echo trims are on again.
        FeatureGates.load(Files.writeString(Files.createTempFile("glow_up", ".properties"), gate + "=false"));
    }

    /** Each tooltip line's key after its last dot, with * if aqua. */
    static List<String> tooltip(class_1799 stack) {
        // Player and flag are passed as null. Every line is cast to translatable contents and its
        // key is cut with last, so item.minecraft.white_banner becomes white_banner.
        return stack.method_7950(null, null).stream()
                .map(line -> last(((class_2588) line.method_10851()).method_11022()) + (line.method_10866() == class_124.field_1075 ? "*" : ""))
                .toList();
    }

    /** Records each drawing as "part texture light", the texture after its last slash. */
    static class_4597 recorder(List<String> drawn) {
        // The returned buffer source gives every render type a consumer that records the part,
        // that type's texture name and the light used; the overlay is dropped.
        return type -> (part, light, overlay) -> drawn.add(part + " " + last(type.texture().method_12832()) + " " + light);
    }

    static String last(String id) {
        // Keeps what follows the last slash if there is one, otherwise what follows the last dot:
        // a/b/c gives c and item.minecraft.iron_chestplate gives iron_chestplate. With neither,
        // lastIndexOf gives -1 and the whole id is kept.
        return id.substring((id.contains("/") ? id.lastIndexOf('/') : id.lastIndexOf('.')) + 1);
    }

    @Test
    void startRegistersEverything() {
        assertNotNull(class_7923.field_41175.method_10223(new class_2960("glow_up:temporary_light")));
        assertNotNull(class_7923.field_41181.method_10223(new class_2960("glow_up:temporary_light")));
        assertSame(ModPotionEffects.REVEALING.get(), class_7923.field_41174.method_10223(new class_2960("glow_up:revealing")));
        assertSame(ModPotions.REVEALING_LONG.get(), class_7923.field_41179.method_10223(new class_2960("glow_up:long_revealing")));
        assertNotNull(class_7923.field_41189.method_10223(new class_2960("glow_up:echo_trim_smithing")));
        // Five matches the mixes checked in brewingMakesRevealingPotions.
        assertEquals(5, class_1845.field_8956.size());
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    void configFileTurnsOnlyItsGateOff() throws Exception {
        gateOff("glowingBanners");
        assertFalse(FeatureGates.glowingBanners());
        assertTrue(FeatureGates.glowingDecoratedPots() && FeatureGates.glowingArmorTrims()
                && FeatureGates.echoArmorTrims() && FeatureGates.revealingPotion());
    }

    static class_2487 bannerTag(boolean legacy, boolean baseGlowing, boolean... patternsGlowing) {
        class_2487 tag = new class_2487();
        // legacy picks the older names GlowUpBaseGlow and GlowUpGlow; the mod still reads these
        // and saves them under the new names.
        tag.method_10556(legacy ? "GlowUpBaseGlow" : "GlowUp_BaseGlow", baseGlowing);
        class_2499 patterns = new class_2499();
        for (boolean glowing : patternsGlowing) {
            class_2487 pattern = new class_2487();
            // Patterns are named by index (p0, p1, ...), so the tooltip and draw output show which
            // index glowed.
            pattern.method_10582("Pattern", "p" + patterns.size());
            pattern.method_10556(legacy ? "GlowUpGlow" : "GlowUp_PatternGlow", glowing);
            patterns.add(pattern);
        }
        tag.method_10566("Patterns", patterns);
        return tag;
    }

    static class_1799 banner(boolean baseGlowing, boolean... patternsGlowing) {
        class_1799 stack = new class_1799(class_1802.field_8539);
        // Items only get the new key names; the tooltip test swaps in a legacy tag itself.
        stack.method_7948().method_10566("BlockEntityTag", bannerTag(false, baseGlowing, patternsGlowing));
        return stack;
    }

    static List<String> drawBanner(class_2487 blockEntityTag) {
        class_2573 banner = new class_2573();
        banner.method_11014(blockEntityTag);
        List<String> drawn = new ArrayList<>();
        // Light 7 is passed in, so a layer drawn at 7 is unlit, while 15728880 (full block and sky
        // light packed) marks a glowing layer.
        new class_823().method_3569(banner, 0, null, recorder(drawn), 7, 0);
        return drawn;
    }

    @Test
    void tooltipColorsGlowingNameAndPatternLines() throws Exception {
        // Base on and patterns on, off, on: the name, p0 and p2 get a star, and p1 does not.
        assertEquals(List.of("white_banner*", "p0*", "p1", "p2*"), tooltip(banner(true, true, false, true)));
        assertEquals(List.of("white_banner", "p0"), tooltip(banner(false, false)));
        // A banner with no block entity tag shows only its unstarred name.
        assertEquals(List.of("white_banner"), tooltip(new class_1799(class_1802.field_8539)));
        class_1799 legacy = banner(false);
        legacy.method_7948().method_10566("BlockEntityTag", bannerTag(true, true, false, true));
        // A legacy tag with base on and patterns off, on gives a starred name and a starred p1.
        assertEquals(List.of("white_banner*", "p0", "p1*"), tooltip(legacy));
        gateOff("glowingBanners");
        // With the gate off, flags in the tag no longer colour anything.
        assertEquals(List.of("white_banner", "p0"), tooltip(banner(true, true)));
    }

    @Test
    void blockEntityMigratesLegacyKeysAndSavesBaseFlag() {
        class_2573 banner = new class_2573();
        banner.method_11014(bannerTag(true, true, false, true));
        GlowingBannerAccess access = (GlowingBannerAccess) banner;
        // The tag has base on, p0 off and p1 on, all under the legacy names.
        assertTrue(access.glowUp$isBaseGlowing() && access.glowUp$isPatternGlowing(1));
        assertFalse(access.glowUp$isPatternGlowing(0));
        // The save tag holds the legacy base flag under GlowUp_BaseGlow.
        assertTrue(banner.method_38242().method_10577("GlowUp_BaseGlow"));
        banner.method_11014(bannerTag(false, false, false));
        // Reloading replaces the old flags: the new tag has only p0, so index 1 reads false, and a
        // false base is not saved at all.
        assertFalse(access.glowUp$isPatternGlowing(1) || banner.method_38242().method_10545("GlowUp_BaseGlow"));
    }

    @Test
    void glowingLayersAreDrawnFullBright() throws Exception {
        // Base and p0 glow and p1 does not, so the first two layers are drawn at full light and p1
        // at the passed 7.
        assertEquals(List.of("flag base 15728880", "flag p0 15728880", "flag p1 7"), drawBanner(bannerTag(false, true, true, false)));
        assertEquals(List.of("flag base 7", "flag p0 7"), drawBanner(bannerTag(false, false, false)));
        gateOff("glowingBanners");
        assertEquals(List.of("flag base 7", "flag p0 7"), drawBanner(bannerTag(false, true, true)));
    }

    @Test
    void glowUtilMarksOnlyBanners() {
        class_1799 stack = banner(false, false, false, false);
        // The first call marks p2, the last of three patterns; the second call returns false
        // because p2 is already marked.
        assertTrue(BannerGlowUtil.markLastPatternGlowing(stack));
        assertFalse(BannerGlowUtil.markLastPatternGlowing(stack));
        class_2499 patterns = BannerGlowUtil.getPatternsTag(stack);
        assertTrue(BannerGlowUtil.isPatternGlowing(patterns, 2));
        assertFalse(BannerGlowUtil.isPatternGlowing(patterns, 1) || BannerGlowUtil.isPatternGlowing(patterns, 3));
        assertTrue(BannerGlowUtil.markBaseGlowing(stack) && BannerGlowUtil.isBaseGlowing(stack));
        // An iron chestplate and the empty stack are not banners, so nothing is marked and no
        // patterns tag comes back.
        for (class_1799 other : List.of(new class_1799(class_1802.field_8523), class_1799.field_8037)) {
            assertFalse(BannerGlowUtil.markBaseGlowing(other));
            assertNull(BannerGlowUtil.getPatternsTag(other));
        }
    }

    /**
     * Expected armor tooltip keys: the name, then a starred trim line if any, then the upgrade
     * line.
     */
    static final List<String> PLAIN = List.of("iron_chestplate", "upgrade");
    static final List<String> BIOLUMINESCENT = List.of("iron_chestplate", "bioluminescent*", "upgrade");
    static final List<String> RESONANT = List.of("iron_chestplate", "resonant*", "upgrade");

    static class_1799 armor(String... flags) {
        class_1799 stack = new class_1799(class_1802.field_8523);
        // Creates an empty Trim compound so the armor counts as trimmed; the flags are then set as
        // booleans on the root tag.
        stack.method_7911("Trim");
        for (String flag : flags) stack.method_7948().method_10556(flag, true);
        return stack;
    }

    static boolean matches(class_8059 recipe, class_1799 base, class_1799 addition) {
        // Slot 0 holds the trim template item, slot 1 the base and slot 2 the addition.
        class_1799[] slots = {new class_1799(class_1802.field_41946), base, addition};
        return recipe.method_8115(slot -> slots[slot], new class_3218());
    }

    @Test
    void tooltipPutsTrimLineAfterName() throws Exception {
        assertEquals(BIOLUMINESCENT, tooltip(armor("GlowUp_GlowingTrim")));
        assertEquals(RESONANT, tooltip(armor("GlowUp_EchoTrim")));
        // With both flags set only the resonant line shows, so echo takes precedence over glowing.
        assertEquals(RESONANT, tooltip(armor("GlowUp_GlowingTrim", "GlowUp_EchoTrim")));
        class_1799 legacy = armor("glow_up:echo_trim");
        assertEquals(RESONANT, tooltip(legacy));
        // Building the tooltip renamed the legacy key glow_up:echo_trim to GlowUp_EchoTrim on the
        // stack itself.
        assertTrue(legacy.method_7969().method_10577("GlowUp_EchoTrim") && !legacy.method_7969().method_10545("glow_up:echo_trim"));
        assertEquals(PLAIN, tooltip(armor()));
        gateOff("echoArmorTrims");
        // With echo off, armor that has both flags falls back to the bioluminescent line.
        assertEquals(BIOLUMINESCENT, tooltip(armor("GlowUp_GlowingTrim", "GlowUp_EchoTrim")));
        gateOff("glowingArmorTrims");
        assertEquals(PLAIN, tooltip(armor("GlowUp_GlowingTrim")));
    }

    @Test
    void echoTrimRecipeFromFileMarksACopy() throws Exception {
        // The recipe is looked up by id in the recipe manager, which builds it from the mod's
        // recipe file.
        class_8059 recipe = (class_8059) new class_1863().method_8130(new class_2960("glow_up:echo_trim_smithing")).orElseThrow();
        class_1799 shard = new class_1799(class_1802.field_38746);
        class_1799 armor = armor();
        assertTrue(matches(recipe, armor, shard));
        // Only slot 1 is read here. The result is a marked copy, and the input armor gets no echo
        // flag.
        class_1799 result = recipe.method_8116(slot -> slot == 1 ? armor : null, null);
        assertTrue(result.method_7969().method_10577("GlowUp_EchoTrim"));
        assertFalse(armor.method_7969().method_10545("GlowUp_EchoTrim"));
        // Each of these is refused: untrimmed armor, armor that already glows or echoes, and a
        // different addition item.
        assertFalse(matches(recipe, new class_1799(class_1802.field_8523), shard));
        assertFalse(matches(recipe, armor("GlowUp_GlowingTrim"), shard));
        assertFalse(matches(recipe, armor("GlowUp_EchoTrim"), shard));
        assertFalse(matches(recipe, armor, new class_1799(class_1802.field_8621)));
        gateOff("echoArmorTrims");
        // With the gate off, even valid input no longer matches.
        assertFalse(matches(recipe, armor, shard));
    }

    /**
     * The unlit drawing order is front, back, left, right; the brick sides use the plain side
     * texture.
     */
    static final List<String> SIDES = List.of(
            "front archer_pottery_pattern 7", "back skull_pottery_pattern 7", "left decorated_pot_side 7", "right decorated_pot_side 7");

    static class_8172 pot(String front, int glowingSides) {
        class_2499 sherds = new class_2499();
        // The sherds list runs back, left, right, front, so the front sherd goes last.
        for (String item : new String[] {"skull_pottery_sherd", "brick", "brick", front}) sherds.add(new class_2519(item));
        class_2487 tag = new class_2487();
        tag.method_10566("sherds", sherds);
        // DecoratedPotBlockEntityMixin reads this flag after vanilla reads the sherds.
        tag.method_10569("GlowUp_GlowingSides", glowingSides);
        class_8172 pot = new class_8172();
        pot.method_11014(tag);
        return pot;
    }

    static List<String> drawPot(class_8172 pot) {
        List<String> drawn = new ArrayList<>();
        new class_8188().method_3569(pot, 0, null, recorder(drawn), 7, 0);
        return drawn;
    }

    @Test
    void glowingSherdSideGetsFullBrightOverlay() {
        List<String> drawn = new ArrayList<>(SIDES);
        // Bits 1 and 4 mark front and left, but only the front gets a full-light pattern layer,
        // drawn right after it; the plain left side has no pattern texture to light.
        drawn.add(1, "front archer_pottery_pattern.png 15728880");
        class_8172 pot = pot("archer_pottery_sherd", 1 | 4);
        assertEquals(drawn, drawPot(pot));
        // 1 | 4 is saved as 5.
        assertEquals(5, pot.method_38242().method_10550("GlowUp_GlowingSides"));
        assertFalse(pot("archer_pottery_sherd", 0).method_38242().method_10545("GlowUp_GlowingSides"));
    }

    @Test
    void noOverlayWithoutTextureOrGate() throws Exception {
        // Registers an item whose sherd has no pattern texture, so a glowing front has nothing to
        // overlay.
        class_2378.method_10230(class_7923.field_41178, new class_2960("test:missing_pottery_sherd"), new class_1792());
        List<String> drawn = drawPot(pot("test:missing_pottery_sherd", 1));
        // The front entry is not compared; the test only checks that no fifth, overlay entry
        // appears.
        assertEquals(SIDES.subList(1, 4), drawn.subList(1, 4));
        assertEquals(4, drawn.size());
        gateOff("glowingDecoratedPots");
        assertEquals(SIDES, drawPot(pot("archer_pottery_sherd", 1)));
    }

    static final class_2338 STONE = new class_2338(0, 0, 0);
    static final class_2338 ABOVE = new class_2338(0, 1, 0);
    /**
     * A hit on the top face of the stone at the origin, so lights go in the block above it.
     */
    static final class_3965 TOP = new class_3965(class_2350.field_11036, STONE);

    static class_1799 potion(class_1792 item, class_1842 potion) {
        return class_1844.method_8061(new class_1799(item), potion);
    }

    static class_1842 brew(class_1842 input, class_1792 reagent) {
        // Puts the input in a potion item, brews it with the reagent and reads back the output
        // potion.
        return class_1844.method_8063(class_1845.method_8078(new class_1799(reagent), potion(class_1802.field_8574, input)));
    }

    static <T extends class_1937> T splash(T level, class_1842 potion, class_239 hit) {
        // This runs the hit handling that ThrownPotionMixin hooks, so PotionEvents sees the hit.
        new class_1686(level, potion(class_1802.field_8436, potion)).method_7488(hit);
        return level;
    }

    static long expiry(class_1937 level) {
        // Reads the expiry from the saved tag of the block entity at ABOVE; if no light was placed
        // there, the lookup gives no block entity and this throws.
        return level.method_8321(ABOVE).method_38242().method_10537("GlowUp_ExpiryTime");
    }

    @Test
    void brewingMakesRevealingPotions() throws Exception {
        class_1842 revealing = ModPotions.REVEALING.get(), longer = ModPotions.REVEALING_LONG.get(), stronger = ModPotions.REVEALING_STRONG.get();
        // The five mixes let long and strong be swapped both ways, so either upgrade can replace
        // the other.
        assertSame(revealing, brew(class_1847.field_8999, class_1802.field_28410));
        assertSame(longer, brew(revealing, class_1802.field_8725));
        assertSame(stronger, brew(revealing, class_1802.field_8601));
        assertSame(stronger, brew(longer, class_1802.field_8601));
        assertSame(longer, brew(stronger, class_1802.field_8725));
        gateOff("revealingPotion");
        // With the gate off and addMixFn cleared, the test only requires registration to finish
        // without throwing.
        BrewingRecipeRegistry.addMixFn = null;
        BrewingRecipeRegistry.registerBrewingRecipes();
    }

    @Test
    void revealingGivesGlowingUntilRemoved() {
        class_1309 entity = new class_1309();
        // Revealing for 600 ticks at amplifier 0 should add glowing with the same 600-tick
        // duration.
        entity.method_6092(new class_1293(ModPotionEffects.REVEALING.get(), 600, 0));
        class_1293 glowing = entity.method_6112(class_1294.field_5912);
        assertEquals(600, glowing.method_5584());
        assertFalse(glowing.method_5581());
        entity.method_6016(ModPotionEffects.REVEALING.get());
        // Removing revealing also removes the glowing it added.
        assertNull(entity.method_6112(class_1294.field_5912));
    }

    @Test
    void splashPlacesLightThatExpires() {
        class_3218 level = splash(new class_3218(), ModPotions.REVEALING.get(), TOP);
        class_2680 light = level.method_8320(ABOVE);
        // A normal splash places a dry level 12 light that can be replaced and does not block
        // movement.
        assertEquals(12, light.method_26213());
        assertTrue(light.method_45474() && !light.method_51366() && !light.method_11654(TemporaryLightBlock.WATERLOGGED));
        // Expiry 600 is the game time at the splash (0 in this new level) plus the 600-tick
        // duration.
        assertEquals(600, expiry(level));
        // After 599 ticks the light is still there; the 600th tick, which reaches the expiry,
        // removes it.
        for (int i = 0; i < 599; i++) level.method_18765();
        assertSame(ModBlocks.TEMPORARY_LIGHT.get(), level.method_8320(ABOVE).method_26204());
        level.method_18765();
        assertTrue(level.method_22347(ABOVE));
    }

    @Test
    void strongLightsAPlusSkippingBlockedSpots() {
        class_3218 level = new class_3218();
        // Stone north of ABOVE blocks one arm of the plus shape.
        level.method_8652(ABOVE.method_10095(), class_2246.field_10340.method_9564(), 3);
        splash(level, ModPotions.REVEALING_STRONG.get(), TOP);
        for (class_2338 pos : new class_2338[] {ABOVE, ABOVE.method_10072(), ABOVE.method_10078(), ABOVE.method_10067()}) {
            // A strong splash lights the centre and the three open arms at level 15, and the stone
            // stays in place.
            assertEquals(15, level.method_8320(pos).method_26213());
        }
        assertSame(class_2246.field_10340, level.method_8320(ABOVE.method_10095()).method_26204());
    }

    @Test
    void longLightInWaterLastsLongerAndLeavesWater() {
        class_3218 level = new class_3218();
        // Water at ABOVE makes the placed light waterlogged.
        level.method_8652(ABOVE, class_2246.field_10382.method_9564(), 3);
        splash(level, ModPotions.REVEALING_LONG.get(), TOP);
        assertTrue(level.method_8320(ABOVE).method_11654(TemporaryLightBlock.WATERLOGGED));
        // The long potion doubles the expiry to 1200, and once it passes the light turns back into
        // water.
        assertEquals(1200, expiry(level));
        for (int i = 0; i < 1200; i++) level.method_18765();
        assertSame(class_2246.field_10382, level.method_8320(ABOVE).method_26204());
    }

    @Test
    void nothingPlacedOnMissClientOrOtherPotion() {
        // A missed hit, a level built with true (the client case) and a potion other than
        // revealing each leave ABOVE as air.
        assertTrue(splash(new class_3218(), ModPotions.REVEALING.get(), class_3965.method_17778(class_2350.field_11036, STONE)).method_22347(ABOVE));
        assertTrue(splash(new class_1937(true), ModPotions.REVEALING.get(), TOP).method_22347(ABOVE));
        assertTrue(splash(new class_3218(), class_1847.field_8999, TOP).method_22347(ABOVE));
    }
}
