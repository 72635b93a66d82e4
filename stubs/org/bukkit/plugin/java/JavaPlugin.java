// Stand-in: Bukkit's JavaPlugin, reading config.yml from the plug-in's resources.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    public void init(Server server) { this.server = server; }
    public void onEnable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public void saveDefaultConfig() {}
    /**
     * Parses the bundled config.yml anew on each call; Bukkit caches the data folder's copy.
     */
    public FileConfiguration getConfig() {
        return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    }
}
