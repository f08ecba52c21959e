// Stand-in for Minecraft 1.18.2's Entity: yaw and pitch.
package net.minecraft;

public class class_1297 {
    public final String name;
    public float field_5982;
    public float field_6004;
    private float yaw;
    private float pitch;

    public class_1297(String name) {
        this.name = name;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
        // Prints each new yaw with the previous one, which the game's own setter does not do.
        class_310.log(name + " yaw " + yaw + " (previous " + field_5982 + ")");
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
        class_310.log(name + " pitch " + pitch + " (previous " + field_6004 + ")");
    }

    @Override
    public String toString() {
        return name;
    }
}
