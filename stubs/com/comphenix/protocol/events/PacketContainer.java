// Stand-in: ProtocolLib's PacketContainer.
package com.comphenix.protocol.events;

import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

public class PacketContainer {
    private final StructureModifier<WrappedChatComponent> chatComponents;
    private final StructureModifier<String> strings;
    /**
     * Holds exactly one component and one string; ProtocolLib reads them from the wrapped packet's
     * fields.
     */
    public PacketContainer(WrappedChatComponent chat, String text) {
        chatComponents = new StructureModifier<>(chat);
        strings = new StructureModifier<>(text);
    }
    public StructureModifier<WrappedChatComponent> getChatComponents() { return chatComponents; }
    public StructureModifier<String> getStrings() { return strings; }
}
