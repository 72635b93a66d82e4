// Stand-in: ProtocolLib's WrappedChatComponent.
package com.comphenix.protocol.wrappers;

public class WrappedChatComponent {
    private String json;
    public WrappedChatComponent(String json) { this.json = json; }
    public String getJson() { return json; }
    /**
     * Stores the text unparsed, unlike ProtocolLib, which parses it into a component.
     */
    public void setJson(String json) { this.json = json; }
}
