/*
 * Runs the example server with and without ProtocolLib and checks that an address in a message is
 * masked, in both the JSON component and the plain string, only when ProtocolLib is present, while
 * other text passes unchanged.
 */
package fr.solmevia.ipfilter;

import static org.junit.Assert.assertEquals;

import example.ExampleServer;
import java.util.List;
import org.junit.Test;

public class IPFilterPluginTest {
    @Test
    public void masksIpsOnlyWithProtocolLib() {
        assertEquals(List.of("{\"text\":\"IP **.***.**.**\"} IP **.***.**.**", "{\"text\":\"hi\"} hi"),
                ExampleServer.run(true, "IP 1.2.3.4", "hi"));
        assertEquals(List.of("{\"text\":\"IP 1.2.3.4\"} IP 1.2.3.4"), ExampleServer.run(false, "IP 1.2.3.4"));
    }
}
