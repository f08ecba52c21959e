package com.dranolia.better_clicker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class ClickerConfig {
    // Properties to store the configuration
    private static final Properties properties = new Properties();
    // Config file path
    private static final Path configFilePath = FabricLoader.getInstance().getConfigDir().resolve(Paths.get("better_clicker_config.txt"));

    // Load the config file
    private static void load() {
        try (InputStream stream = Files.newInputStream(configFilePath)) {
            properties.load(stream);
            save();
        } catch (IOException ignored) {
        }
    }

    // Save the config file
    private static void save() {
        try {
            // Ensure exists
            Files.newBufferedWriter(configFilePath).close();

            try (OutputStream outputStream = Files.newOutputStream(configFilePath)) {
                properties.store(outputStream, "BetterClicker Configuration File");
            }
        } catch (IOException ignored) {
        }
    }

    // Get a String value
    private static String getString(String key, String defaultValue) {
        load();

        String stringValue = properties.getProperty(key);

        if (stringValue == null) {
            setString(key, defaultValue);
            return defaultValue;
        } else {
            return stringValue;
        }
    }

    // Set a String value
    private static void setString(String key, String value) {
        properties.put(key, value);
        save();
    }

    // Get an Integer value
    public static int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException ignored) {
            setInt(key, defaultValue);
            return defaultValue;
        }
    }

    // Get a float value
    public static float getFloat(String key, float defaultValue) {
        try {
            return Float.parseFloat(getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException ignored) {
            setFloat(key, defaultValue);
            return defaultValue;
        }
    }

    // Get a boolean value
    public static boolean getBoolean(String key, boolean defaultValue) {
        String stringValue = getString(key, String.valueOf(defaultValue));

        if (stringValue.equalsIgnoreCase("true")) return true;
        if (stringValue.equalsIgnoreCase("false")) return false;

        setBoolean(key, defaultValue);
        return defaultValue;
    }

    // Set an integer value
    public static void setInt(String key, int value) {
        setString(key, String.valueOf(value));
    }

    // Set a float value
    public static void setFloat(String key, float value) {
        setString(key, String.valueOf(value));
    }

    // Set a boolean value
    public static void setBoolean(String key, boolean value) {
        setString(key, String.valueOf(value));
    }
}
