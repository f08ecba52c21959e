// Stand-in for Minecraft 1.18.2's Screen: its widgets, drawing as printed lines, clicks, and Escape.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068 {
    public final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793 = new class_327();
    public class_310 field_22787;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    // Opens the screen at the client's size
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() {
        children.clear();
    }

    public List<class_364> children() {
        return children;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) ((class_4068) child).method_25394(matrices, mouseX, mouseY, delta);
    }

    public void method_25420(class_4587 matrices) {
        class_310.log("background " + field_22789 + "x" + field_22790);
    }

    public void method_25417(class_4587 matrices, List<? extends class_5481> lines, int x, int y) {
        class_310.log("tooltip at " + x + "," + y + ": " + lines.stream().map(Object::toString).reduce((a, b) -> a + " / " + b).orElse(""));
    }

    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int x, int y, int color) {
        class_310.log("text centered at " + x + "," + y + " colour " + Integer.toHexString(color) + ": " + text);
    }

    // A click goes to the first widget under it
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            // Only reports the hit; the game's screen also focuses the clicked widget and starts
            // dragging it, which this stub does not do.
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    // Escape closes the screen
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Escape is handled here; the game's screen also moves focus on Tab and passes other
        // keys to the focused widget.
        if (keyCode != 256) return false;
        field_22787.method_1507(null);
        return true;
    }
}
