// Stand-in for Minecraft 1.18.2's Formatting: colour codes.
package net.minecraft;

public enum class_124 {
    field_1060('a'), field_1061('c'), field_1065('6');

    private final String code;

    class_124(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }
}
