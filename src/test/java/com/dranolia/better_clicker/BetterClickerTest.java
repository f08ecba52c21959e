/*
 * Drives the mod's tick logic through Host: each test sets fields on the two Clicker objects that
 * BetterClicker holds, feeds console lines such as "target mob" or "tick", and checks the lines
 * that the game's classes print. load starts the host once for the whole class, so the client and
 * both clickers are shared by every test. reset turns every clicker flag off, sets interval 10 and
 * a due clicker, swaps in a fresh interaction manager and an empty off hand, and sends cooldown 1
 * with both mouse buttons up, so tests don't depend on their order. click makes the clicker due
 * and returns the output of exactly one tick, and lines strips the "[tick n] " prefixes so whole
 * outputs can be compared as lists.
 */
package com.dranolia.better_clicker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Jobs 1, 2 and 11 to 15: the mod loaded by the host, key O, and the clickers run by START_CLIENT_TICK
class BetterClickerTest {
    /**
     * These are the same objects the mod reads, so a field set here changes what the mod does on
     * the next tick.
     */
    static class_310 client;
    static Clicker lmb;
    static Clicker rmb;

    @BeforeAll
    static void load() throws IOException {
        client = Host.start();
        lmb = BetterClicker.lmbClicker;
        rmb = BetterClicker.rmbClicker;
    }

    @BeforeEach
    void reset() {
        BetterClicker.betterClicker = true;
        for (Clicker clicker : List.of(lmb, rmb)) {
            // The chained assignment sets all seven flags false, so each test turns on only what
            // it checks.
            clicker.clicker = clicker.hold = clicker.mobCheck = clicker.playerCheck = clicker.cooldownCheck = clicker.onHold = clicker.jitter = false;
            clicker.interval = 10;
            clicker.intervalLeft = 0;
        }
        // A new class_636 drops any results an earlier test set on the old one, such as
        // breakingResult or blockResult.
        client.field_1761 = new class_636();
        client.field_1724.offHand = new class_1799(0);
        Host.run("cooldown 1", "mouse left up", "mouse right up");
    }

    // One tick, in which the clicker is due
    String click(Clicker clicker, String... lines) {
        // Zeroing intervalLeft makes the clicker due on this tick, whatever an earlier click left
        // there. The setup lines' output is thrown away and only the tick's output is returned.
        clicker.intervalLeft = 0;
        Host.run(lines);
        return Host.run("tick");
    }

    @Test
    void loadRegistersBothKeysUnderTheModsCategory() {
        // getEntrypoints builds a new instance on every call, so this checks the class named in
        // fabric.mod.json rather than the instance the host started.
        assertTrue(FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).get(0) instanceof BetterClicker);
        assertEquals(List.of("key.betterClicker.gui 73 category.betterClicker", "key.betterClicker.toggle 79 category.betterClicker"),
                KeyBindingHelper.KEYS.stream().map(key -> key.translationKey + " " + key.code + " " + key.category).toList());
    }

    @Test
    void keyOTogglesAndResetsIntervalsAndJitter() {
        BetterClicker.betterClicker = false;
        lmb.intervalLeft = 7;
        rmb.jitterOffsetPitch = 2;
        // The key line is followed by a tick, and the message is looked for in the output of both
        // lines together.
        assertTrue(Host.run("key O", "tick").contains("action bar: §aENABLED§6 BetterClicker"));
        assertTrue(BetterClicker.betterClicker);
        // Turning on resets intervalLeft to -1 and the jitter offset to 0, here from 7 and 2.
        assertEquals(-1, lmb.intervalLeft);
        assertEquals(0, rmb.jitterOffsetPitch);
        assertTrue(Host.run("key O", "tick").contains("action bar: §cDISABLED§6 BetterClicker"));
        assertFalse(BetterClicker.betterClicker);
    }

    @Test
    void leftClickAttacksEachIntervalPlusUpToTwoTicks() {
        lmb.clicker = true;
        lmb.interval = 5;
        // "." does not match a newline, so the swing must be on the line right after the attack;
        // group 1 captures the attack's tick number.
        Matcher attacks = Pattern.compile("\\[tick (\\d+)] attack entity mob\n.*player swings MAIN_HAND").matcher(Host.run("target mob", "tick 40"));
        int last = -1, count = 0;
        while (attacks.find()) {
            int tick = Integer.parseInt(attacks.group(1));
            // Gaps must be the interval of 5 plus 0 to 2 extra ticks, so 5 to 7; the first match
            // only sets last.
            assertTrue(last < 0 || tick - last >= 5 && tick - last <= 7, tick - last + " ticks");
            last = tick;
            count++;
        }
        // With the clicker due from the start and gaps of at most 7 ticks, 40 ticks hold at least
        // five attacks.
        assertTrue(count >= 5);
        // A block target is attacked at its NORTH face, air only gets a swing, and no target at
        // all resets the attack cooldown.
        assertTrue(click(lmb, "target block").contains("attack block class_2338[x=0, y=64, z=1] NORTH"));
        String air = click(lmb, "target air");
        assertFalse(air.contains("attack block"));
        assertTrue(air.contains("swings MAIN_HAND"));
        assertTrue(click(lmb, "target none").contains("attack cooldown reset"));
    }

    @Test
    void rightClickMakesOneAcceptedActionAClick() {
        rmb.clicker = true;
        client.field_1724.offHand = new class_1799(1);
        // The off hand holds one item, yet a SUCCESS on the mob ends the click at the main hand,
        // with a swing and nothing more.
        assertEquals(List.of("interact at location mob MAIN_HAND: SUCCESS", "player swings MAIN_HAND"), lines(click(rmb, "target mob")));
        client.field_1761.entityAtLocationResult = class_1269.field_5811;
        client.field_1761.entityResult = class_1269.field_21466;
        // When interact-at passes, plain interact is tried. CONSUME is accepted and ends the
        // click, but gives no swing, because method_23666 is true only for SUCCESS.
        assertEquals(List.of("interact at location mob MAIN_HAND: PASS", "interact mob MAIN_HAND: CONSUME"), lines(click(rmb)));

        assertEquals(List.of("interact block class_2338[x=0, y=64, z=1] MAIN_HAND: SUCCESS", "player swings MAIN_HAND"), lines(click(rmb, "target block")));
        client.field_1761.creative = true;
        assertTrue(click(rmb).contains("reset equip progress MAIN_HAND"));
        client.field_1761.blockResult = class_1269.field_5814;
        // FAIL ends the click at once, with no swing and no item use.
        assertEquals(List.of("interact block class_2338[x=0, y=64, z=1] MAIN_HAND: FAIL"), lines(click(rmb)));

        assertEquals(List.of("use item MAIN_HAND: SUCCESS", "player swings MAIN_HAND", "reset equip progress MAIN_HAND"), lines(click(rmb, "target none")));
        client.field_1761.itemResult = class_1269.field_5811;
        // PASS in the main hand moves on to the off hand; when that also passes, the click ends
        // without a swing.
        assertEquals(List.of("use item MAIN_HAND: PASS", "use item OFF_HAND: PASS"), lines(click(rmb)));
    }

    @Test
    void skipRulesRetryInOneToThreeTicks() {
        lmb.clicker = true;
        // Each row holds mobCheck, playerCheck, the target and whether a click is expected. Either
        // check lets only its own kind of target through; with both on, mobs and players pass but
        // a plain entity does not.
        Object[][] cases = {{true, false, "mob", true}, {true, false, "player", false}, {true, false, "entity", false},
                {false, true, "mob", false}, {false, true, "player", true}, {false, true, "entity", false},
                {true, true, "mob", true}, {true, true, "player", true}, {true, true, "entity", false}};
        for (Object[] rule : cases) {
            lmb.mobCheck = (boolean) rule[0];
            lmb.playerCheck = (boolean) rule[1];
            assertClicks(lmb, (boolean) rule[3], "target " + rule[2]);
        }
        lmb.mobCheck = lmb.playerCheck = false;
        lmb.cooldownCheck = true;
        // The cooldown check needs the cooldown to be full: 0.9 skips and 1 clicks.
        assertClicks(lmb, false, "cooldown 0.9");
        assertClicks(lmb, true, "cooldown 1");
        lmb.onHold = true;
        // Only On Hold wants the clicker's own button down; the other button being down does not
        // count.
        assertClicks(lmb, false, "mouse left up", "mouse right down");
        assertClicks(lmb, true, "mouse left down");
        lmb.clicker = false;
        rmb.clicker = rmb.onHold = true;
        assertClicks(rmb, false, "mouse right up", "mouse left down");
        assertClicks(rmb, true, "mouse right down");
    }

    /**
     * After a click, intervalLeft must be interval plus 0 to 2; after a skip, 1 plus 0 to 2. With
     * interval 10, that is 10 to 12 after a click and 1 to 3 after a skip, which is the retry the
     * test name promises.
     */
    void assertClicks(Clicker clicker, boolean clicks, String... lines) {
        String printed = click(clicker, lines);
        assertEquals(clicks, printed.contains("swings"), String.join(", ", lines) + printed);
        int next = clicker.intervalLeft - (clicks ? clicker.interval : 1);
        assertTrue(next >= 0 && next <= 2, "next interval " + clicker.intervalLeft);
    }

    @Test
    void holdKeepsBreakingTheTargetedBlockOrTheUseButton() {
        lmb.clicker = lmb.hold = true;
        // With hold on, the left clicker breaks the targeted block every tick; a true result also
        // gives particles and a swing.
        assertEquals(List.of("break block class_2338[x=0, y=64, z=1] NORTH: true", "block breaking particles class_2338[x=0, y=64, z=1] NORTH",
                "player swings MAIN_HAND"), lines(Host.run("target block", "tick")));
        client.field_1761.breakingResult = false;
        // A false breaking result prints only the call.
        assertEquals(List.of("break block class_2338[x=0, y=64, z=1] NORTH: false"), lines(Host.run("tick")));
        assertEquals(List.of(), lines(Host.run("target air", "tick")));
        // Aiming away from a block at air prints nothing, while aiming at a mob cancels the
        // breaking.
        assertEquals(List.of("cancel block breaking"), lines(Host.run("target mob", "tick")));
        lmb.clicker = false;
        rmb.clicker = rmb.hold = true;
        // With hold on, the right clicker holds key.use down instead of clicking.
        assertEquals(List.of("key.use held"), lines(Host.run("target block", "tick")));
        assertTrue(Host.run("key I", "tick", "key ESCAPE").contains("key.use let go"));
        // Host.run is called before the argument string is built, so class_310.ticks is read after
        // the run and stamps the last line. endsWith shows that key.use is let go right before the
        // DISABLED message.
        assertTrue(Host.run("tick", "key O", "tick").endsWith("key.use let go\n[tick " + class_310.ticks + "] action bar: §cDISABLED§6 BetterClicker\n"));
    }

    @Test
    void jitterStaysWithinItsRangeAndPitchWithin90() {
        lmb.clicker = lmb.jitter = true;
        lmb.interval = 1;
        lmb.jitterRange = 0.2f;
        // Pitch starts 0.05 under 90, so the jitter has to keep it from going past 90.
        client.field_1724.method_36457(89.95f);
        for (int i = 0; i < 200; i++) {
            float yaw = client.field_1724.method_36454(), pitch = client.field_1724.method_36455();
            click(lmb, "target none");
            // After each click the previous-angle fields hold the angles the player had before
            // that click's jitter.
            assertTrue(yaw == client.field_1724.field_5982 && pitch == client.field_1724.field_6004);
            // With a range of 0.2, each click moves yaw by under 0.101, and yaw stays within 0.201
            // of zero.
            assertTrue(Math.abs(client.field_1724.method_36454() - yaw) < 0.101f && Math.abs(client.field_1724.method_36454()) < 0.201f);
            assertTrue(client.field_1724.method_36455() <= 90 && Math.abs(lmb.jitterOffsetPitch) < 0.201f);
        }
    }

    // The printed lines, less their tick numbers
    static List<String> lines(String printed) {
        // Only the first "[tick n] " on each line is removed.
        return printed.lines().map(line -> line.replaceFirst("^\\[tick \\d+] ", "")).toList();
    }
}
