// Stand-in: the server and ProtocolLib; starts IPFilter, sends each argument to a player.
package example;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import fr.solmevia.ipfilter.IPFilterPlugin;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ExampleServer implements Server, PluginManager, ProtocolManager {
    private Plugin protocolLib;
    private final List<PacketListener> listeners = new ArrayList<>();

    public static void main(String[] args) {
        run(!Boolean.getBoolean("noProtocolLib"), args).forEach(System.out::println);
    }

    public static List<String> run(boolean protocolLib, String... messages) {
        var server = new ExampleServer();
        if (protocolLib) server.protocolLib = new Plugin() {};
        ProtocolLibrary.manager = server;
        var plugin = new IPFilterPlugin();
        plugin.init(server);
        plugin.onEnable();
        var lines = new ArrayList<String>();
        for (String message : messages) {
            var packet = new PacketContainer(new WrappedChatComponent("{\"text\":\"" + message + "\"}"), message);
            // Every listener gets every packet, whatever packet types it registered for.
            for (var listener : server.listeners) listener.onPacketSending(new PacketEvent(packet));
            lines.add(packet.getChatComponents().readSafely(0).getJson() + " " + packet.getStrings().readSafely(0));
        }
        return lines;
    }

    public PluginManager getPluginManager() { return this; }
    public Plugin getPlugin(String name) { return name.equals("ProtocolLib") ? protocolLib : null; }
    /**
     * Removes all packet listeners whatever plugin is passed, unlike Bukkit, which disables only
     * that plugin.
     */
    public void disablePlugin(Plugin plugin) { listeners.clear(); }
    public void addPacketListener(PacketListener listener) { listeners.add(listener); }
}
