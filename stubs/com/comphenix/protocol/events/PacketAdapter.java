// Stand-in: ProtocolLib's PacketAdapter.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter implements PacketListener {
    /**
     * Drops every argument; ProtocolLib keeps them and filters packets by the given types.
     */
    public PacketAdapter(Plugin plugin, ListenerPriority listenerPriority, PacketType... types) {}
}
