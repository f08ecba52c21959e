// Stand-in for Minecraft 1.18.2's SliderWidget: a value from 0 to 1 set by where it is clicked.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    public double getValue() {
        return field_22753;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        double old = field_22753;
        field_22753 = Math.min(Math.max((mouseX - (x + 4)) / (width - 8), 0), 1);
        if (field_22753 != old) method_25344();
        method_25346();
    }
}
