// Stand-in for Minecraft 1.18.2's TextRenderer: every character 6 pixels wide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    // Wraps the text at spaces into lines of at most width pixels
    public List<class_5481> method_1728(class_5348 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.toString().split(" ")) {
            // A word wider than width stays whole here; Minecraft splits it.
            if (line.length() > 0 && (line.length() + 1 + word.length()) * 6 > width) {
                lines.add(new class_2585(line.toString()));
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(new class_2585(line.toString()));
        return lines;
    }
}
