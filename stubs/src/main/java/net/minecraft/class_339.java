// Stand-in for Minecraft 1.18.2's ClickableWidget: place, size, message, and whether it is active.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
    public int x;
    public int y;
    protected int width;
    protected int height;
    private class_2561 message;
    public boolean field_22763 = true;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    protected boolean isHovered(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        class_310.log((this instanceof class_357 ? "slider " : "button ") + x + "," + y + " " + width + "x" + height + ": " + message + (field_22763 ? "" : " (inactive)"));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button counts here; Minecraft's accepts only the left button, checks visible
        // and plays the click sound.
        if (!field_22763 || !isHovered(mouseX, mouseY)) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    // onClick
    public void method_25348(double mouseX, double mouseY) {
    }
}
