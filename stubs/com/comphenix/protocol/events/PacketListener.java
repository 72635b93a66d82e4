// Stand-in: ProtocolLib's PacketListener.
package com.comphenix.protocol.events;

public interface PacketListener {
    void onPacketSending(PacketEvent event);
}
