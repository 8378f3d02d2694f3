/*
 * Simulates a proxy so the plug-in's commands can be driven by text lines. The static block
 * installs a deep-stubbed BungeeCord mock as the proxy instance, backed by a real PluginManager
 * and a name-to-player map for getPlayer and getPlayers. main enables Main, then reads stdin. A
 * "join <name> <server> <permissions...>" line adds a mocked player; any other line, "<name>
 * /<command...>", is dispatched as that player. Players print their chat messages and server moves
 * to stdout.
 */
package de.Braterix.Report2;

import static org.mockito.AdditionalAnswers.answerVoid;
import static org.mockito.Mockito.*;

import java.io.*;
import java.util.*;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.*;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.*;

/**
 * Stands in for the proxy, which no registry serves.
 */
public class ProxyExample{
    /**
     * LinkedHashMap keeps join order, so getPlayers yields players in the order they joined.
     */
    static Map<String, ProxiedPlayer> players = new LinkedHashMap<>();
    static BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
    static PluginManager manager = new PluginManager(proxy);
    static
    {
        ProxyServer.setInstance(proxy);
        when(proxy.getPluginManager()).thenReturn(manager);
        // Gives null for a name that never joined.
        when(proxy.getPlayer(anyString())).thenAnswer(i -> players.get(i.getArgument(0)));
        when(proxy.getPlayers()).thenAnswer(i -> players.values());
    }
    public static void main(String[] args) throws Exception
    {
        // Plugin() needs the proxy's plugin class loader.
        mock(Main.class, CALLS_REAL_METHODS).onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
        {
            String[] words = line.split(" ");
            if (words[0].equals("join"))
            {
                // Words from index 3 on become permissions; "join Ben survival" gives an empty
                // list, so every hasPermission check is false.
                join(words[1], words[2], Arrays.asList(words).subList(3, words.length));
            }
            else
            {
                // Skips the name, the space and the slash: "Carl /report Ben Fliegen" dispatches
                // "report Ben Fliegen".
                manager.dispatchCommand(players.get(words[0]), line.substring(words[0].length() + 2));
            }
        }
    }
    static void join(String name, String server, List<String> permissions)
    {
        ProxiedPlayer player = mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS);
        ServerInfo info = proxy.getServerInfo(server);
        when(info.getName()).thenReturn(server);
        when(player.getName()).thenReturn(name);
        when(player.hasPermission(anyString())).thenAnswer(i -> permissions.contains(i.getArgument(0)));
        when(player.getServer().getInfo()).thenReturn(info);
        doAnswer(answerVoid((BaseComponent message) ->
        {
            ClickEvent click = message.getClickEvent();
            System.out.println(name + ": " + message.toPlainText() + (click == null ? "" : " [" + click.getValue() + "]"));
        })).when(player).sendMessage(any(BaseComponent.class));
        doAnswer(answerVoid((ServerInfo to) ->
        {
            // Re-stubbing the info makes later getServer().getInfo() calls report the new server.
            when(player.getServer().getInfo()).thenReturn(to);
            System.out.println(name + " -> " + to.getName());
        })).when(player).connect(any(ServerInfo.class));
        players.put(name, player);
    }
}
