/*
 * Censors IPv4-like text in outgoing chat and disconnect packets before players receive them. On
 * enable it reads a regex and a replacement from the config, falling back to a built-in
 * dotted-quad pattern if compiling fails. It then registers one ProtocolLib sending listener per
 * supported packet type, and each listener hands the packet to filterPacket. Both fields are set
 * once in onEnable and only read by the listeners afterwards.
 */
package fr.solmevia.ipfilter;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.plugin.java.JavaPlugin;

public class IPFilterPlugin extends JavaPlugin {

    private Pattern ipPattern;
    /**
     * Passed to replaceAll, so "$" and "\" in the configured value act as group references and
     * escapes.
     */
    private String replacement;

    @Override
    public void onEnable() {
        // Writes the bundled config only when none exists, so the getString calls below see either
        // the user's values or their own defaults.
        saveDefaultConfig();

        String regex = getConfig().getString("regex", "\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");
        try {
            // Pattern.compile throws PatternSyntaxException on a malformed regex, which sends
            // control to the fallback below.
            ipPattern = Pattern.compile(regex);
        } catch (Exception e) {
            getLogger().severe("L'expression régulière (regex) dans la configuration est invalide ! Par défaut activé.");
            ipPattern = Pattern.compile("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");
        }
        replacement = getConfig().getString("replacement", "**.***.**.**");

        // Listeners can only be registered through ProtocolLib, so without it the plugin disables
        // itself.
        if (getServer().getPluginManager().getPlugin("ProtocolLib") != null) {
            setupPacketListeners();
            getLogger().info("-------------------------------------------------");
            getLogger().info("IPFilter ProtocolLib activé avec succès.");
            getLogger().info("Les IPs détectées seront censurées par: " + replacement);
            getLogger().info("Toutes les commandes en jeu sont désactivées comme demandé.");
            getLogger().info("-------------------------------------------------");
        } else {
            getLogger().severe("==================================================");
            getLogger().severe("[IPFilter] ERROR CRITIQUE : ProtocolLib absent !");
            getLogger().severe("Ce plugin a BESOIN de ProtocolLib pour fonctionner");
            getLogger().severe("afin d'intercepter les sorties de commandes (/banip)");
            getLogger().severe("Veuillez installer ProtocolLib pour votre version.");
            getLogger().severe("==================================================");
            getServer().getPluginManager().disablePlugin(this);
        }
    }

    private void setupPacketListeners() {
        // Définition des PacketTypes de chat (on tente d'écouter différentes versions de MC au cas où)
        List<PacketType> packets = new ArrayList<>();
        packets.add(PacketType.Play.Server.CHAT);
        packets.add(PacketType.Play.Server.KICK_DISCONNECT);

        // Ces packets n'existent pas dans toutes les versions de ProtocolLib : recherche par réflexion
        try { packets.add((PacketType) PacketType.Play.Server.class.getField("SYSTEM_CHAT").get(null)); } catch (Throwable ignored) {}
        try { packets.add((PacketType) PacketType.Play.Server.class.getField("DISCONNECT").get(null)); } catch (Throwable ignored) {}

        for (PacketType type : packets) {
            // Skips types the running server version does not use.
            if (type.isSupported()) {
                ProtocolLibrary.getProtocolManager().addPacketListener(
                    new PacketAdapter(this, ListenerPriority.HIGHEST, type) {
                        @Override
                        public void onPacketSending(PacketEvent event) {
                            try {
                                filterPacket(event);
                            } catch (Exception ignored) {}
                        }
                    }
                );
            }
        }
    }

    private void filterPacket(PacketEvent event) {
        // En-cas de WrappedChatComponent (texte JSON)
        if (event.getPacket().getChatComponents().size() > 0) {
            WrappedChatComponent chat = event.getPacket().getChatComponents().readSafely(0);
            // The match runs on the raw JSON, so an address split across several components is not
            // found.
            if (chat != null && chat.getJson() != null) {
                Matcher m = ipPattern.matcher(chat.getJson());
                if (m.find()) {
                    chat.setJson(m.replaceAll(replacement));
                    event.getPacket().getChatComponents().writeSafely(0, chat);
                }
            }
        }

        // En-cas de packets classiques n'utilisant pas une string JSON
        if (event.getPacket().getStrings().size() > 0) {
            String text = event.getPacket().getStrings().readSafely(0);
            if (text != null) {
                Matcher m = ipPattern.matcher(text);
                if (m.find()) {
                    event.getPacket().getStrings().writeSafely(0, m.replaceAll(replacement));
                }
            }
        }
    }

}
