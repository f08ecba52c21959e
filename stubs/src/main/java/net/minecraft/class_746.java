// Stand-in for Minecraft 1.18.2's ClientPlayerEntity: the player this client plays.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746() {
        super("player");
    }
}
