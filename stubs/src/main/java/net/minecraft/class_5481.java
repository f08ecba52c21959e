// Stand-in for Minecraft 1.18.2's OrderedText: one line of text ready to draw.
package net.minecraft;

public interface class_5481 {
}
