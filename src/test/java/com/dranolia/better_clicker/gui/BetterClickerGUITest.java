package com.dranolia.better_clicker.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import com.dranolia.better_clicker.BetterClicker;
import com.dranolia.better_clicker.Clicker;
import com.dranolia.better_clicker.Host;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_357;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Jobs 3 to 9: key I and the settings screen, clicked and drawn through the console host
class BetterClickerGUITest {
    static class_310 client;
    static Clicker lmb;

    @BeforeAll
    static void load() throws IOException {
        client = Host.start();
        lmb = BetterClicker.lmbClicker;
    }

    @BeforeEach
    void closeScreen() {
        Host.run("key ESCAPE");
        // Hold hides Interval and Jitter, and Jitter shows Jitter Range, so both must start off.
        for (Clicker clicker : List.of(BetterClicker.lmbClicker, BetterClicker.rmbClicker)) {
            clicker.hold = false;
            clicker.jitter = false;
        }
    }

    // Key I, then the LMB page
    void open() {
        Host.run("key I", "tick");
        // The shown page's button is inactive, so an active LMB button means another page is
        // shown.
        if (widget("LMB Options:").field_22763) click("LMB Options:");
    }

    class_339 widget(String label) {
        // Every child is cast to class_339, so a child of any other type would throw. null is
        // returned when no label starts with the text, and click would then throw.
        return client.field_1755.children().stream().map(child -> (class_339) child)
                .filter(widget -> widget.getMessage().toString().startsWith(label)).findFirst().orElse(null);
    }

    void click(String label) {
        class_339 widget = widget(label);
        // The +1 puts the point inside the top-left corner, which class_339 counts as hovered
        // because x and y are inclusive.
        Host.run("click " + (widget.x + 1) + " " + (widget.y + 1));
    }

    // Clicks the slider where its knob stands at that fraction
    class_357 slide(String label, double fraction) {
        class_357 slider = (class_357) widget(label);
        // The point is x + 4 + fraction × 142, so fraction 0 clicks 4 pixels in, 0.5 clicks 75 in
        // and 1 clicks 146 in.
        Host.run("click " + Math.round(slider.x + 4 + fraction * 142) + " " + (slider.y + 1));
        return slider;
    }

    @Test
    void keyIOpensTheScreenAndEscapeClosesIt() {
        Host.run("key I", "tick");
        assertTrue(client.field_1755 instanceof BetterClickerGUI);
        // field_22785 is the screen's title.
        assertEquals("Better Clicker", client.field_1755.field_22785.toString());
        Host.run("key ESCAPE");
        assertNull(client.field_1755);
    }

    @Test
    void mainButtonTogglesBetterClicker() {
        open();
        boolean before = BetterClicker.betterClicker;
        click("BetterClicker:");
        assertEquals(!before, BetterClicker.betterClicker);
        // The label shows the new state: red §cOFF when it was on before, green §aON when it was
        // off.
        assertEquals("BetterClicker: " + (before ? "§cOFF" : "§aON"), widget("BetterClicker:").getMessage().toString());
    }

    @Test
    void pageButtonsShowTheirClickerAndTheShownOneIsInactive() throws IOException {
        open();
        assertFalse(widget("LMB Options:").field_22763);
        assertTrue(widget("RMB Options:").field_22763);

        click("RMB Options:");
        assertTrue(widget("LMB Options:").field_22763);
        assertFalse(widget("RMB Options:").field_22763);
        boolean left = lmb.mobCheck, right = BetterClicker.rmbClicker.mobCheck;
        click("Mob Check:");
        // On the RMB page, Mob Check changes only rmbClicker and writes rmb_mobCheck to the file
        // at once.
        assertEquals(left, lmb.mobCheck);
        assertEquals(!right, BetterClicker.rmbClicker.mobCheck);
        assertEquals(String.valueOf(!right), Host.config().getProperty("rmb_mobCheck"));
    }

    @Test
    void eachOptionButtonTogglesAndSavesAtOnce() throws IOException {
        String[][] options = {{"Clicker:", "clicker"}, {"Hold:", "hold"}, {"Mob Check:", "mobCheck"}, {"Player Check:", "playerCheck"},
                {"Cooldown Check:", "cooldownCheck"}, {"Only On Hold:", "onHold"}, {"Jitter:", "jitter"}};
        open();
        for (String[] option : options) {
            // The old value is read from the file, so the check proves that the click saved right
            // away.
            boolean before = Boolean.parseBoolean(Host.config().getProperty("lmb_" + option[1]));
            click(option[0]);
            assertEquals(String.valueOf(!before), Host.config().getProperty("lmb_" + option[1]), option[0]);
            assertTrue(widget(option[0]).getMessage().toString().endsWith(before ? "§cOFF" : "§aON"), option[0]);
            // The second click restores the option, so Hold is off again before Jitter is looked
            // for, and later tests see the file unchanged.
            click(option[0]);
        }
    }

    @Test
    void holdHidesIntervalAndJitterAndJitterShowsItsRange() {
        open();
        assertNotNull(widget("Interval:"));
        // Jitter Range exists only while Jitter is on.
        assertNull(widget("Jitter Range:"));
        click("Jitter:");
        assertNotNull(widget("Jitter Range:"));
        click("Hold:");
        assertNull(widget("Interval:"));
        assertNull(widget("Jitter:"));
        assertNull(widget("Jitter Range:"));
    }

    @Test
    void intervalSliderGivesOneTo150TicksAndSaves() throws IOException {
        open();
        class_357 slider = slide("Interval:", 0.5);
        assertEquals(75, lmb.interval);
        // The slider's value is set back from the interval as (75 − 1) / 149, not left at the
        // clicked fraction. This maps 1 to 150 ticks onto 0 to 1.
        assertEquals(74 / 149.0, slider.getValue());
        // §6 colours the number, and the unit follows in capitals.
        assertEquals("Interval: §675 TICKS", slider.getMessage().toString());
        assertEquals("75", Host.config().getProperty("lmb_interval"));
        slide("Interval:", 0);
        assertEquals(1, lmb.interval);
        slide("Interval:", 1);
        assertEquals(150, lmb.interval);
    }

    @Test
    void jitterRangeSliderGivesATenthTo15DegreesAndSaves() throws IOException {
        open();
        click("Jitter:");
        class_357 slider = slide("Jitter Range:", 0.5);
        // Half way gives 7.5 degrees, on the 0.1 to 15 scale.
        assertEquals(7.5f, lmb.jitterRange);
        assertEquals("Jitter Range: §67.5 DEGREES", slider.getMessage().toString());
        assertEquals("7.5", Host.config().getProperty("lmb_jitterRange"));
        slide("Jitter Range:", 0);
        assertEquals(0.1f, lmb.jitterRange);
        slide("Jitter Range:", 1);
        assertEquals(15.0f, lmb.jitterRange);
    }

    @Test
    void renderDrawsBackgroundTitleWidgetsAndTheHoveredTooltip() {
        open();
        String drawn = Host.run("render 100 40");
        // The background covers the client's whole 427 by 240 size.
        assertTrue(drawn.contains("background 427x240"), drawn);
        // The title is centred at x 213, half of 427 rounded down, at y 15, in white.
        assertTrue(drawn.contains("text centered at 213,15 colour ffffff: Better Clicker"), drawn);
        // The shown page's button is drawn with "(inactive)".
        assertTrue(drawn.contains("button 58,58 150x20: LMB Options: §aSHOWN (inactive)"), drawn);
        // The mouse at 100,40 is over the main button. The newline shows that the tooltip text
        // ends there.
        assertTrue(drawn.contains("tooltip at 100,40: Toggle the BetterClicker\n"), drawn);
        // Splitting on "tooltip" gives one more piece than there are matches, so exactly one
        // widget drew a tooltip.
        assertEquals(1, drawn.split("tooltip").length - 1, drawn);
    }
}
