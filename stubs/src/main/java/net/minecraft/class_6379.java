// Stand-in for Minecraft 1.18.2's Selectable.
package net.minecraft;

public interface class_6379 {
}
