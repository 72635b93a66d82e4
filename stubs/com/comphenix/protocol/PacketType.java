// Stand-in: ProtocolLib's PacketType.
package com.comphenix.protocol;

public class PacketType {
    public static class Play {
        public static class Server {
            public static final PacketType CHAT = new PacketType(), KICK_DISCONNECT = new PacketType(),
                    SYSTEM_CHAT = new PacketType();
        }
    }
    /**
     * Always true here, unlike ProtocolLib, which checks the running server version.
     */
    public boolean isSupported() { return true; }
}
