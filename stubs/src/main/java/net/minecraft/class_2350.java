// Stand-in for Minecraft 1.18.2's Direction.
package net.minecraft;

public enum class_2350 {
    field_11033("DOWN"), field_11036("UP"), field_11043("NORTH"), field_11035("SOUTH"), field_11039("WEST"), field_11034("EAST");

    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
