// Stand-in for Minecraft 1.18.2's PlayerEntity: held stacks, attack cooldown, swings and messages.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799 mainHand = new class_1799(0);
    public class_1799 offHand = new class_1799(0);
    public float cooldown = 1.0f;

    public class_1657(String name) {
        super(name);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6104(class_1268 hand) {
        class_310.log(name + " swings " + hand);
    }

    public float method_7261(float baseTime) {
        // Ignores baseTime and returns the set value; Minecraft computes it from ticks since the
        // last reset.
        return cooldown;
    }

    public void method_7350() {
        class_310.log(name + " attack cooldown reset");
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        class_310.log((actionBar ? "action bar: " : "chat: ") + message);
    }
}
