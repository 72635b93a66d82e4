// Stand-in: ProtocolLib's ProtocolLibrary.
package com.comphenix.protocol;

public class ProtocolLibrary {
    public static ProtocolManager manager;
    public static ProtocolManager getProtocolManager() { return manager; }
}
