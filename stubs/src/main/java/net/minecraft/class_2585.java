// Stand-in for Minecraft 1.18.2's LiteralText: a plain string, which is also a line ready to draw.
package net.minecraft;

public class class_2585 implements class_2561, class_5481 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    /**
     * Gives the bare string; Minecraft's toString adds siblings and style.
     */
    @Override
    public String toString() {
        return string;
    }
}
