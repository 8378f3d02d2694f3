/*
 * Lets a player with report.jump move to the backend server where a named online player currently
 * is. The single argument is looked up on the proxy. A wrong argument count, an offline name or an
 * already shared server each ends with a chat message instead of a move.
 */
package de.Braterix.Report2.command;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class jump_command extends Command{
    public jump_command(String name)
    {
        super(name);
    }

    public void execute(CommandSender cs, String[] args)
    {
        // The sender is cast to a player before any check, so every reply below goes to this cast
        // reference.
        ProxiedPlayer p = (ProxiedPlayer) cs;
        if (p.hasPermission("report.jump"))
        {
            if (args.length == 1)
            {
                ProxiedPlayer t = BungeeCord.getInstance().getPlayer(args[0]);
                if (t == null)
                {
                    p.sendMessage(new TextComponent("§8[§4Report§8] §cDieser Spieler ist offline!"));
                    return;
                }
                // The target's current server is read only after the null check, because an
                // offline name returns no player.
                ServerInfo tserver = t.getServer().getInfo();
                if (tserver != p.getServer().getInfo())
                {
                    p.connect(tserver);
                    p.sendMessage(new TextComponent("§8[§4Report§8] §aDu bist zu §c" + t.getName() + "§a gesprungen!"));
                }
                else
                {
                    p.sendMessage(new TextComponent("§8[§4Report§8] §cDu bist bereits auf diesem Server!"));
                }
            }
            else
            {
                p.sendMessage(new TextComponent("§8[§4Report§8] §cSyntax: /jump <Name>!"));
            }
        }
        else
        {
            p.sendMessage(new TextComponent("§cYou do not have permission to execute this command!"));
        }
    }
}
