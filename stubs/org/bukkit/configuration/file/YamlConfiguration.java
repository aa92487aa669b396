// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    /** Reads the file's YAML; a missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (!file.exists()) return config;
        try (InputStream in = new FileInputStream(file)) {
            // Bad YAML throws here; Bukkit logs it and returns empty.
            Map<String, Object> values = new Yaml().load(in);
            if (values != null) config.values.putAll(values);
        } catch (IOException e) {
            System.out.println("Cannot load " + file + ": " + e);
        }
        return config;
    }
}
