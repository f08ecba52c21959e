// Stand-in for Minecraft 1.18.2's MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {
    public class_1308(String name) {
        super(name);
    }
}
