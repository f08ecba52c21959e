/*
 * Runs the console host in-process. start deletes the settings file and boots Main, run sends each
 * line to Main.run while System.out is captured, and config reads the settings file back as
 * Properties. Because every game call the mod makes prints one line with println, the captured
 * text lists every call in order.
 */
package com.dranolia.better_clicker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

// Drives the mod through the console host, as a person types it, and reads back what it printed
public class Host {
    /**
     * Relative to the working directory, so it is the same config folder that
     * FabricLoader.getConfigDir makes absolute.
     */
    public static final Path CONFIG = Path.of("config", "better_clicker_config.txt");

    // A first start: no settings file yet, then the host loads the mod
    public static class_310 start() throws IOException {
        Files.deleteIfExists(CONFIG);
        return Main.start();
    }

    public static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each println to the buffer at once. The finally block puts the real
        // System.out back even when a line throws.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) Main.run(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    public static Properties config() throws IOException {
        Properties properties = new Properties();
        try (var stream = Files.newInputStream(CONFIG)) {
            properties.load(stream);
        }
        return properties;
    }
}
