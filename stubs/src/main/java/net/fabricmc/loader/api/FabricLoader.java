// Stand-in for Fabric Loader's FabricLoader: the config folder, and the entrypoints of each fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface FabricLoader {
    FabricLoader INSTANCE = new FabricLoader() {};

    static FabricLoader getInstance() {
        return INSTANCE;
    }

    // `config` under the working directory, created when missing
    default Path getConfigDir() {
        Path dir = Path.of("config").toAbsolutePath();
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return dir;
    }

    // Creates the classes that each fabric.mod.json names under entrypoints.<key>
    default <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                String json;
                try (InputStream stream = url.openStream()) {
                    json = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                }
                // Only plain string entries are read; Fabric also accepts objects with value and
                // adapter.
                Matcher list = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
                if (!list.find()) continue;
                Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
                while (name.find()) {
                    // Builds a new instance on every call; Fabric Loader creates each entrypoint
                    // once and returns that same object.
                    entrypoints.add(type.cast(Class.forName(name.group(1)).getDeclaredConstructor().newInstance()));
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return entrypoints;
    }
}
