// Stand-in: Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;
    public FileConfiguration(Map<String, Object> values) { this.values = values; }
    public String getString(String path, String def) {
        // The whole path is one key here; Bukkit follows dotted paths into nested sections.
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }
}
