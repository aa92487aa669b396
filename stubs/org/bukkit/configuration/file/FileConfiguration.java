// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The top-level keys of a configuration file. */
public class FileConfiguration {
    /**
     * Paths are whole top-level keys: unlike Bukkit, no dotted path reaches a nested section and
     * no defaults are consulted.
     */
    protected final Map<String, Object> values = new HashMap<String, Object>();

    public boolean contains(String path) {
        return values.containsKey(path);
    }

    public double getDouble(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public List<?> getList(String path) {
        return isList(path) ? (List<?>) values.get(path) : null;
    }

    public boolean isString(String path) {
        return values.get(path) instanceof String;
    }

    public boolean isList(String path) {
        return values.get(path) instanceof List;
    }
}
