/*
 * Builds and draws a settings screen for the clicker features: a global on/off toggle, two page
 * buttons that choose the left or right mouse button clicker, and a two-column grid of options for
 * the chosen Clicker. Each click handler flips or sets a value, calls save() on the clicker
 * whenever a clicker field changed, and then runs initWidgets again, so every label and every
 * conditional row is rebuilt from current state. The widgets read and write the static page field
 * and BetterClicker's shared flag and clickers. getX and getY turn a running option index into
 * grid positions.
 */
package com.dranolia.better_clicker.gui;

import com.dranolia.better_clicker.BetterClicker;
import com.dranolia.better_clicker.Clicker;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class BetterClickerGUI extends class_437 {
    // 0 shows the LMB clicker options, 1 the RMB clicker options
    private static int page = 0;

    public BetterClickerGUI() {
        super(class_2561.method_30163("Better Clicker"));
    }

    @Override
    protected void method_25426() {
        // Building is split out so the click handlers can call the same routine to rebuild the
        // screen after every change.
        initWidgets();
    }

    private void initWidgets() {
        // Runs before any widget is added, since the handlers call initWidgets again on a screen
        // that already holds widgets.
        method_37067();

        int tooltip_width = 200;

        // Full-width row at h/6-6, 310 wide from w/2-155. It only flips the static BetterClicker
        // flag and, unlike the option toggles below, calls no save().
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 - 6, 310, 20, class_2561.method_30163("BetterClicker: " + (BetterClicker.betterClicker ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
            BetterClicker.betterClicker = !BetterClicker.betterClicker;
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Toggle the BetterClicker"), tooltip_width), mouseX, mouseY)));

        // The flag set after construction is false for the page already shown. On page 0 the LMB
        // button gets false and the RMB button gets true.
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 6, 150, 20, class_2561.method_30163("LMB Options: " + (page == 0 ? class_124.field_1060 + "SHOWN" : class_124.field_1061 + "HIDDEN")), (button) -> {
            page = 0;
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Show the options for LMB"), tooltip_width), mouseX, mouseY))).field_22763 = (page != 0);

        this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 6, 150, 20, class_2561.method_30163("RMB Options: " + (page == 1 ? class_124.field_1060 + "SHOWN" : class_124.field_1061 + "HIDDEN")), (button) -> {
            page = 1;
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Show the options for RMB"), tooltip_width), mouseX, mouseY))).field_22763 = (page != 1);

        // Starts at -1 so the first ++i yields 0. Java evaluates getX(++i) before getY(i), so both
        // see the same index.
        int i = -1;
        // The handlers below capture this clicker. Switching page rebuilds them, so they bind to
        // the other clicker.
        Clicker clicker = page == 0 ? BetterClicker.lmbClicker : BetterClicker.rmbClicker;

        // Each option toggle flips one field, saves, and rebuilds so its label shows the new
        // ON/OFF state.
        this.method_37063(new class_4185(getX(++i), getY(i), 150, 20, class_2561.method_30163( "Clicker: " + (clicker.clicker ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
            clicker.clicker = !clicker.clicker;
            clicker.save();
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Toggle the clicker for the left mouse button"), tooltip_width), mouseX, mouseY)));

        this.method_37063(new class_4185(getX(++i), getY(i), 150, 20, class_2561.method_30163( "Hold: " + (clicker.hold ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
            clicker.hold = !clicker.hold;
            clicker.save();
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Make the clicker holds instead of spamming it"), tooltip_width), mouseX, mouseY)));

        this.method_37063(new class_4185(getX(++i), getY(i), 150, 20, class_2561.method_30163("Mob Check: " + (clicker.mobCheck ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
            clicker.mobCheck = !clicker.mobCheck;
            clicker.save();
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Make the clicker clicks if there is a mob"), tooltip_width), mouseX, mouseY)));

        this.method_37063(new class_4185(getX(++i), getY(i), 150, 20, class_2561.method_30163( "Player Check: " + (clicker.playerCheck ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
            clicker.playerCheck = !clicker.playerCheck;
            clicker.save();
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Make the clicker clicks if there is a player"), tooltip_width), mouseX, mouseY)));

        this.method_37063(new class_4185(getX(++i), getY(i), 150, 20, class_2561.method_30163( "Cooldown Check: " + (clicker.cooldownCheck ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
            clicker.cooldownCheck = !clicker.cooldownCheck;
            clicker.save();
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Make the clicker clicks if the item cooldown is ended"), tooltip_width), mouseX, mouseY)));

        this.method_37063(new class_4185(getX(++i), getY(i), 150, 20, class_2561.method_30163( "Only On Hold: " + (clicker.onHold ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
            clicker.onHold = !clicker.onHold;
            clicker.save();
            initWidgets();
        }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Make the clicker clicks only on hold"), tooltip_width), mouseX, mouseY)));

        // The interval and jitter rows appear only when hold is off. Rows left out take no index,
        // so later rows shift into their slots.
        if(!clicker.hold) {
            // slider maps 0..1 to an interval of 1..150 ticks
            this.method_37063(new class_357(getX(++i), getY(i), 150, 20, class_2561.method_30163("Interval: " + class_124.field_1065 + clicker.interval + " TICKS"), (clicker.interval - 1) / 149.0) {
                @Override
                protected void method_25346() {
                    method_25355(class_2561.method_30163("Interval: " + class_124.field_1065 + clicker.interval + " TICKS"));
                }

                @Override
                protected void method_25344() {
                    // Worked example: a value of 0.5 gives floor(74.5 + 1), which is 75 ticks.
                    clicker.interval = (int) Math.floor(field_22753 * 149 + 1);
                    clicker.save();
                    // Snaps the slider to the whole-tick position that was stored, so the knob
                    // matches the label.
                    field_22753 = (clicker.interval - 1) / 149.0;
                }
            });

            this.method_37063(new class_4185(getX(++i), getY(i), 150, 20, class_2561.method_30163( "Jitter: " + (clicker.jitter ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF")), (button) -> {
                clicker.jitter = !clicker.jitter;
                clicker.save();
                initWidgets();
            }, (button, matrices, mouseX, mouseY) -> method_25417(matrices, field_22793.method_1728(class_2561.method_30163("Make the clicker jitters when click"), tooltip_width), mouseX, mouseY)));

            // The range slider is added only while jitter is on, and it takes the next free grid
            // slot.
            if (clicker.jitter) {
                // slider maps 0..1 to a jitter range of 0.1..15.0 degrees in 0.1 steps
                this.method_37063(new class_357(getX(++i), getY(i), 150, 20, class_2561.method_30163("Jitter Range: " + class_124.field_1065 + clicker.jitterRange + " DEGREES"), (((int) Math.floor(clicker.jitterRange * 10)) - 1) / 149.0) {
                    @Override
                    protected void method_25346() {
                        method_25355(class_2561.method_30163("Jitter Range: " + class_124.field_1065 + clicker.jitterRange + " DEGREES"));
                    }

                    @Override
                    protected void method_25344() {
                        // A value of 0 gives 1/10, which is 0.1. A value of 1 gives (149+1)/10,
                        // which is 15.0. A value of 0.5 gives (74+1)/10, which is 7.5.
                        clicker.jitterRange = (((int) Math.floor(field_22753 * 149)) + 1) / 10.0f;
                        clicker.save();
                        // Moves the slider back onto the 0.1-degree step that was stored.
                        field_22753 = (((int) Math.floor(clicker.jitterRange * 10)) - 1) / 149.0;
                    }
                });
            }
        }
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The background and the centred title at y 15 are drawn before super renders the widgets.
        method_25420(matrices);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    // clicker options are laid out in two columns below the page buttons
    private int getX(int i) {
        // Even indices go to the left column at w/2-155 and odd indices to w/2+5. These are the
        // same x values the two page buttons use.
        return this.field_22789 / 2 + (i % 2 == 0 ? -155 : 5);
    }

    private int getY(int i) {
        // Option rows start at row 3. Indices 0 and 1 sit at h/6-6+72, and index 2 at h/6-6+96.
        // The page buttons are on row 1, so row 2 stays empty.
        return this.field_22790 / 6 - 6 + 24 * (3 + i / 2);
    }
}
