// Stand-in for Minecraft 1.18.2's HeldItemRenderer: the equip animation.
package net.minecraft;

public class class_759 {
    public void method_3215(class_1268 hand) {
        class_310.log("reset equip progress " + hand);
    }
}
