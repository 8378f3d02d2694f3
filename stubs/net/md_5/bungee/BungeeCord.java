package net.md_5.bungee;

import net.md_5.bungee.api.ProxyServer;

/**
 * Stands in for the proxy's own BungeeCord class, so that the plug-in compiles and can be tried here.
 */
public abstract class BungeeCord extends ProxyServer{
    public static BungeeCord getInstance()
    {
        return (BungeeCord) ProxyServer.getInstance();
    }
}
