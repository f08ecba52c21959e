// Stand-in for Minecraft 1.18.2's BlockState: air or solid.
package net.minecraft;

public class class_2680 {
    public static final class_2680 AIR = new class_2680(true);
    public static final class_2680 STONE = new class_2680(false);
    private final boolean air;

    public class_2680(boolean air) {
        this.air = air;
    }

    public boolean method_26215() {
        return air;
    }
}
