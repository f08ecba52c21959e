// Stand-in for Minecraft 1.18.2's ButtonWidget: presses, and draws its tooltip when hovered.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;
    private final class_5316 tooltipSupplier;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_5316 tooltipSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.tooltipSupplier = tooltipSupplier;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.method_25306(this);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        if (isHovered(mouseX, mouseY)) tooltipSupplier.method_25352(this, matrices, mouseX, mouseY);
    }

    public interface class_4241 {
        void method_25306(class_4185 button);
    }

    public interface class_5316 {
        void method_25352(class_4185 button, class_4587 matrices, int mouseX, int mouseY);
    }
}
