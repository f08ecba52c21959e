// Stand-in for Minecraft 1.18.2's MatrixStack: nothing is transformed here.
package net.minecraft;

public class class_4587 {
}
