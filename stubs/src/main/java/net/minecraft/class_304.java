// Stand-in for Minecraft 1.18.2's KeyBinding: counts presses and tells whether it is held.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    public final String category;
    public int timesPressed;
    public boolean pressed;

    /**
     * Ignores type, which Minecraft uses to turn code into the bound key.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
        class_310.log(translationKey + (pressed ? " held" : " let go"));
    }

    public boolean method_1434() {
        return pressed;
    }
}
