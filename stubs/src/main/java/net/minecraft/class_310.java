// Stand-in for Minecraft 1.18.2's MinecraftClient: the game's state that the mod reads and calls, and the tick count that each logged call carries.
package net.minecraft;

public class class_310 {
    public static int ticks;

    public class_746 field_1724;
    public class_636 field_1761;
    public class_638 field_1687;
    public class_239 field_1765;
    public class_702 field_1713 = new class_702();
    public class_757 field_1773 = new class_757();
    public class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public int width = 427;
    public int height = 240;

    // Each call the mod makes into the game prints one line
    public static void log(String line) {
        System.out.println("[tick " + ticks + "] " + line);
    }

    /**
     * Minecraft also calls removed() on the screen being replaced; this only swaps and
     * initialises.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) {
            log("screen closed");
        } else {
            log("screen opened: " + screen.field_22785);
            screen.method_25423(this, width, height);
        }
    }
}
