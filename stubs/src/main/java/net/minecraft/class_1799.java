// Stand-in for Minecraft 1.18.2's ItemStack: a count of items.
package net.minecraft;

public class class_1799 {
    private final int count;

    public class_1799(int count) {
        this.count = count;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return count <= 0;
    }
}
