// Stand-in for Minecraft 1.18.2's StringVisitable: text that can be read.
package net.minecraft;

public interface class_5348 {
}
