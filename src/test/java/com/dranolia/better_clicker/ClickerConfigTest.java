/*
 * Exercises Clicker's settings file at Host.CONFIG, the same file the mod writes. With
 * OrderAnnotation, only firstStartWritesDefaults has an @Order, so it runs first and starts from a
 * deleted file. The other tests build their own Clickers and read back whatever earlier tests left
 * in the file.
 */
package com.dranolia.better_clicker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// Job 10: the settings file, through Clicker and ClickerConfig as the mod uses them
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClickerConfigTest {
    @Test
    @Order(1)
    void firstStartWritesDefaults() throws Exception {
        // With no file, the constructor takes the first-start path and writes every default.
        Files.deleteIfExists(Host.CONFIG);
        new Clicker("lmb");
        // Every key carries the name passed to the constructor as a prefix. The defaults are
        // interval 18, jitterRange 1.0 and every flag false.
        assertEquals(Map.of("lmb_clicker", "false", "lmb_hold", "false", "lmb_mobCheck", "false", "lmb_playerCheck", "false",
                "lmb_cooldownCheck", "false", "lmb_onHold", "false", "lmb_interval", "18", "lmb_jitter", "false", "lmb_jitterRange", "1.0"), Host.config());
    }

    @Test
    void savedValueIsReadBackByANewClicker() throws Exception {
        Clicker clicker = new Clicker("rmb");
        clicker.interval = 42;
        clicker.jitter = true;
        clicker.save();
        assertEquals("42", Host.config().getProperty("rmb_interval"));

        // A second Clicker with the same name reads back both changed values from the file.
        Clicker restarted = new Clicker("rmb");
        assertEquals(42, restarted.interval);
        assertTrue(restarted.jitter);
    }

    @Test
    void badValuesInTheFileAreReplacedByDefaults() throws Exception {
        new Clicker("lmb");
        Properties file = Host.config();
        // None of these values parses as its type. The next Clicker falls back to the default for
        // each one and writes that default back into the file.
        file.setProperty("lmb_interval", "fast");
        file.setProperty("lmb_jitterRange", "wide");
        file.setProperty("lmb_hold", "maybe");
        try (var stream = Files.newOutputStream(Host.CONFIG)) {
            file.store(stream, null);
        }

        Clicker clicker = new Clicker("lmb");
        assertEquals(18, clicker.interval);
        assertEquals(1.0f, clicker.jitterRange);
        assertFalse(clicker.hold);
        assertEquals("18", Host.config().getProperty("lmb_interval"));
        assertEquals("1.0", Host.config().getProperty("lmb_jitterRange"));
        assertEquals("false", Host.config().getProperty("lmb_hold"));
    }
}
