// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit;

public class Bukkit {
    /**
     * Each new Server replaces this here, unlike Bukkit, whose setServer refuses a second server.
     */
    static Server server;

    public static Server getServer() {
        return server;
    }
}
