// Stand-in for Minecraft 1.18.2's ParticleManager: block breaking particles.
package net.minecraft;

public class class_702 {
    public void method_3054(class_2338 pos, class_2350 side) {
        class_310.log("block breaking particles " + pos + " " + side);
    }
}
