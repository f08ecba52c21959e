// Stand-in for Minecraft 1.18.2's launcher: creates a plain client, loads the mods as Fabric Loader does,
// then plays the game by typed lines, one command a line, until `quit` or the end of input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1308;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    public static final class_2338 BLOCK = new class_2338(0, 64, 1);
    public static final class_2338 AIR = new class_2338(0, 65, 1);
    public static class_310 client;

    public static void main(String[] args) throws IOException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) run(line);
    }

    // The client: a player with 16 items in the main hand, a world with one solid block, a 427 x 240 window
    public static class_310 start() {
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", "system.out");
        System.setProperty("org.apache.logging.log4j.simplelog.StatusLogger.level", "OFF");
        client = new class_310();
        client.field_1724 = new class_746();
        client.field_1724.mainHand = new class_1799(16);
        client.field_1761 = new class_636();
        client.field_1687 = new class_638();
        client.field_1687.blocks.put(BLOCK, class_2680.STONE);
        client.field_1765 = new class_3965(class_239.class_240.field_1333, AIR, class_2350.field_11043);
        for (ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) mod.onInitialize();
        return client;
    }

    public static void run(String line) {
        if (line.isBlank()) return;
        String[] word = line.trim().split("\\s+");
        try {
            switch (word[0] + " " + word.length) {
                case "key 2" -> key(word[1]);
                case "tick 1", "tick 2" -> {
                    for (int n = word.length > 1 ? Integer.parseInt(word[1]) : 1; n > 0; n--) {
                        class_310.ticks++;
                        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
                    }
                }
                case "target 2" -> client.field_1765 = switch (word[1]) {
                    case "mob" -> new class_3966(new class_1308("mob"));
                    case "player" -> new class_3966(new class_1657("other player"));
                    case "entity" -> new class_3966(new class_1297("item"));
                    case "block" -> new class_3965(class_239.class_240.field_1332, BLOCK, class_2350.field_11043);
                    case "air" -> new class_3965(class_239.class_240.field_1332, AIR, class_2350.field_11043);
                    case "none" -> new class_3965(class_239.class_240.field_1333, AIR, class_2350.field_11043);
                    default -> throw new IllegalArgumentException();
                };
                case "mouse 3" -> {
                    class_304 button = word[1].equals("left") ? client.field_1690.field_1886 : word[1].equals("right") ? client.field_1690.field_1904 : null;
                    if (button == null || !word[2].matches("down|up")) throw new IllegalArgumentException();
                    // Only the held state changes here; the game, on a press with no screen open,
                    // also adds one to the binding's press count.
                    button.pressed = word[2].equals("down");
                }
                case "cooldown 2" -> client.field_1724.cooldown = Float.parseFloat(word[1]);
                case "click 3", "render 3" -> {
                    int x = Integer.parseInt(word[1]), y = Integer.parseInt(word[2]);
                    if (client.field_1755 == null) System.out.println("no screen is open");
                    else if (word[0].equals("click")) client.field_1755.method_25402(x, y, 0);
                    else client.field_1755.method_25394(new class_4587(), x, y, 0);
                }
                default -> throw new IllegalArgumentException();
            }
        } catch (NumberFormatException e) {
            System.out.println("bad number: " + line.trim());
        } catch (IllegalArgumentException e) {
            System.out.println("unknown command: " + line.trim());
        }
    }

    // A key goes to the open screen, else it presses the key bindings on it
    private static void key(String name) {
        int code = name.equals("ESCAPE") ? 256 : name.matches("[A-Z]") ? name.charAt(0) : -1;
        if (code < 0) throw new IllegalArgumentException();
        if (client.field_1755 != null) {
            client.field_1755.method_25404(code, 0, 0);
            return;
        }
        for (class_304 binding : KeyBindingHelper.KEYS) {
            // Every binding on this code is pressed here, but the game keeps one binding per key,
            // the last one registered, and presses only that one; it also marks the binding as
            // held, which this loop does not do.
            if (binding.code == code) binding.timesPressed++;
        }
    }
}
