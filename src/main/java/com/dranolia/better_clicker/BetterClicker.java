package com.dranolia.better_clicker;

import com.dranolia.better_clicker.gui.BetterClickerGUI;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

@SuppressWarnings({"NullableProblems", "CodeBlock2Expr"})
public class BetterClicker implements ModInitializer {
    public static final Logger LOGGER = LogManager.getLogger("better_clicker");
    public static final Clicker lmbClicker = new Clicker("lmb");
    public static final Clicker rmbClicker = new Clicker("rmb");
    public static boolean betterClicker = false;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing");
        class_304 guiBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.betterClicker.gui", class_3675.class_307.field_1668, GLFW.GLFW_KEY_I, "category.betterClicker"));
        class_304 toggleBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.betterClicker.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, "category.betterClicker"));

        // On client tick
        ClientTickEvents.START_CLIENT_TICK.register((class_310 client) -> {
            // BetterClicker GUI keybinding
            if (guiBinding.method_1436()) {
                client.method_1507(new BetterClickerGUI());
            }

            // BetterClicker toggle keybinding
            if (toggleBinding.method_1436()) {
                assert client.field_1724 != null;

                if (!betterClicker) {
                    lmbClicker.intervalLeft = -1;
                    rmbClicker.intervalLeft = -1;

                    lmbClicker.jitterOffsetYaw  = 0;
                    lmbClicker.jitterOffsetPitch = 0;
                    rmbClicker.jitterOffsetYaw  = 0;
                    rmbClicker.jitterOffsetPitch = 0;
                } else if (rmbClicker.clicker && rmbClicker.hold) {
                    // Let go of the use button that the right hold keeps down
                    client.field_1690.field_1904.method_23481(false);
                }
                betterClicker = !betterClicker;
                client.field_1724.method_7353(class_2561.method_30163((betterClicker ? class_124.field_1060 + "ENABLED" : class_124.field_1061 + "DISABLED") + class_124.field_1065 + " BetterClicker"), true);
            }

            // Check if BetterClicker is enabled
            if (betterClicker) {
                tick(client, lmbClicker);
                tick(client, rmbClicker);
            }
        });
        LOGGER.info("Initialized");
    }

    // BetterClicker tick
    private void tick(class_310 client, Clicker clicker) {
        // Check if clicker is enabled
        if (clicker.clicker) {
            // Check for hold
            if (clicker.hold) {
                if (clicker == lmbClicker) {
                    holdLeft(client);
                } else {
                    // Hold the use button, let go while a screen is open
                    client.field_1690.field_1904.method_23481(client.field_1755 == null);
                }
            } else {
                // Check if interval is over
                if (--clicker.intervalLeft <= 0) {
                    // Check if client should click
                    if (check(client, clicker)) {
                        clicker.intervalLeft = (int) Math.floor(Math.random() * 3) + 1;
                    } else {
                        // Reset interval
                        clicker.intervalLeft = (int) Math.floor(Math.random() * 3) + clicker.interval;
                        if (clicker == lmbClicker) {
                            // Left click
                            clickLeft(client);
                        } else {
                            // Right click
                            clickRight(client);
                        }

                        jitter(client, clicker);
                    }
                }
            }
        }
    }

    private float generateStrength() {
        return ((Math.floor(Math.random() * 2) == 0) ? 1 : -1) * (int) Math.floor(Math.random() * 2) * 0.1f;
    }

    private void holdLeft(class_310 client) {
        try {
            // Check if client is targeting a block
            if (client.field_1765 == null || client.field_1765.method_17783() != class_239.class_240.field_1332) {
                // No block hit
                assert client.field_1761 != null;
                client.field_1761.method_2925();
                return;
            }

            // A block was hit
            class_3965 blockHitResult = (class_3965) client.field_1765;
            class_2338 blockPos = blockHitResult.method_17777();

            assert client.field_1687 != null;
            if (!client.field_1687.method_8320(blockPos).method_26215()) {
                class_2350 direction = blockHitResult.method_17780();

                // Update block breaking
                assert (client.field_1761 != null);
                if (client.field_1761.method_2902(blockPos, direction)) {
                    assert (client.field_1724 != null);
                    client.field_1713.method_3054(blockPos, direction);
                    client.field_1724.method_6104(class_1268.field_5808);
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    private void clickLeft(class_310 client) {
        try {
            assert (client.field_1765 != null);
            assert (client.field_1761 != null);
            assert (client.field_1724 != null);

            switch (client.field_1765.method_17783()) {
                case field_1331 -> {
                    // Entity hit
                    class_3966 entityHitResult = (class_3966) client.field_1765;
                    client.field_1761.method_2918(client.field_1724, entityHitResult.method_17782());
                }
                case field_1332 -> {
                    // Block hit
                    assert (client.field_1687 != null);
                    class_3965 blockHitResult = (class_3965) client.field_1765;
                    class_2338 blockPos = blockHitResult.method_17777();
                    if (!client.field_1687.method_8320(blockPos).method_26215()) client.field_1761.method_2910(blockPos, blockHitResult.method_17780());
                }
                case field_1333 ->
                    // No hit
                        client.field_1724.method_7350();
            }
            client.field_1724.method_6104(class_1268.field_5808);
        } catch (NullPointerException ignored) {
        }
    }

    private void clickRight(class_310 client) {
        try {
            // Loop through interaction hands
            for (class_1268 hand : class_1268.values()) {
                assert (client.field_1724 != null);
                class_1799 itemStack = client.field_1724.method_5998(hand);

                assert (client.field_1765 != null);
                switch (client.field_1765.method_17783()) {
                    case field_1331 -> {
                        // Entity hit
                        class_3966 entityHitResult = (class_3966) client.field_1765;
                        class_1297 entity = entityHitResult.method_17782();

                        assert (client.field_1761 != null);
                        class_1269 actionResult = client.field_1761.method_2917(client.field_1724, entity, entityHitResult, hand);
                        if (!actionResult.method_23665()) {
                            actionResult = client.field_1761.method_2905(client.field_1724, entity, hand);
                        }

                        if (actionResult.method_23665()) {
                            if (actionResult.method_23666()) client.field_1724.method_6104(hand);
                            return;
                        }
                    }
                    case field_1332 -> {
                        // Block hit
                        class_3965 blockHitResult = (class_3965) client.field_1765;
                        int stackCount = itemStack.method_7947();

                        assert (client.field_1761 != null);
                        class_1269 blockResult = client.field_1761.method_2896(client.field_1724, client.field_1687, hand, blockHitResult);
                        if (blockResult.method_23665()) {
                            if (blockResult.method_23666()) {
                                client.field_1724.method_6104(hand);

                                if (!itemStack.method_7960() && (itemStack.method_7947() != stackCount || client.field_1761.method_2914())) {
                                    client.field_1773.field_4012.method_3215(hand);
                                    return;
                                }
                            }
                            return;
                        }

                        if (blockResult == class_1269.field_5814) return;
                    }
                }

                if (!itemStack.method_7960()) {
                    // Use item
                    assert (client.field_1761 != null);
                    class_1269 itemResult = client.field_1761.method_2919(client.field_1724, client.field_1687, hand);
                    if (itemResult.method_23665()) {
                        if (itemResult.method_23666()) client.field_1724.method_6104(hand);
                        client.field_1773.field_4012.method_3215(hand);
                        return;
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    private boolean check(class_310 client, Clicker clicker) {
        try {
            assert (client.field_1765 != null);
            assert (client.field_1724 != null);

            // Get entity type
            class_1297 entity = (client.field_1765.method_17783() == class_239.class_240.field_1331) ? ((class_3966) client.field_1765).method_17782() : null;

            // Only want mob or player
            boolean entityCheck = (clicker.mobCheck && clicker.playerCheck) ? (!(entity instanceof class_1308) && !(entity instanceof class_1657)) : ((clicker.mobCheck && !(entity instanceof class_1308)) || (clicker.playerCheck && !(entity instanceof class_1657)));
            boolean cooldownCheck = clicker.cooldownCheck && client.field_1724.method_7261(1.0f) != 1.0f;
            boolean holdCheck = clicker.onHold && !(clicker == lmbClicker ? client.field_1690.field_1886 : client.field_1690.field_1904).method_1434();

            return entityCheck || cooldownCheck || holdCheck;
        } catch (NullPointerException ignored) {
        }

        return true;
    }

    private void jitter(class_310 client, Clicker clicker) {
        try {
            if (clicker.jitter) {
                // Generate jitter
                float strength = generateStrength();

                float newYaw = Math.min(Math.max(clicker.jitterOffsetYaw + strength, -clicker.jitterRange), clicker.jitterRange);

                strength = generateStrength();

                float newPitch = Math.min(Math.max(clicker.jitterOffsetPitch + strength, -clicker.jitterRange), clicker.jitterRange);

                assert (client.field_1724 != null);

                // Apply jitter
                client.field_1724.field_5982 = client.field_1724.method_36454();
                client.field_1724.field_6004 = client.field_1724.method_36455();

                client.field_1724.method_36456(client.field_1724.method_36454() + newYaw - clicker.jitterOffsetYaw);
                client.field_1724.method_36457(Math.min(Math.max(client.field_1724.method_36455() + newPitch - clicker.jitterOffsetPitch, -90), 90));

                // Remember the applied offset so it stays within the jitter range
                clicker.jitterOffsetYaw = newYaw;
                clicker.jitterOffsetPitch = newPitch;
            }
        } catch (NullPointerException ignored) {
        }
    }
}
