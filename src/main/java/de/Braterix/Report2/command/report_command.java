/*
 * Lets a player report another online player with a one-word reason. A framed notice goes to every
 * online player holding report.notify. It names the target, the reporter, the reason and the
 * target's current server. It also carries a clickable line built by API that runs the jump
 * command for the target, so staff can move there directly.
 */
package de.Braterix.Report2.command;

import de.Braterix.Report2.API;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class report_command extends Command{
    
    public report_command(String name)
    {
        super(name);
    }

    public void execute(CommandSender cs, String[] args)
    {
        ProxiedPlayer p = (ProxiedPlayer) cs;
        // Exactly two arguments are required, a name and a reason: "/report Steve hacking" passes,
        // while "/report Steve flies around" has three arguments and gets the syntax hint.
        if (args.length == 2)
        {
            ProxiedPlayer t = BungeeCord.getInstance().getPlayer(args[0]);
            if (t == null)
            {
                p.sendMessage(new TextComponent("§8[§4Report§8] §cDieser Spieler ist offline!"));
                return;
            }
            for (ProxiedPlayer team : BungeeCord.getInstance().getPlayers())
            {
                if (team.hasPermission("report.notify"))
                {
                    team.sendMessage(new TextComponent("§8[§4Report§8] §8§m----------------------------"));
                    team.sendMessage(new TextComponent("§8[§4Report§8] §7Spieler §8» §e" + t.getName()));
                    team.sendMessage(new TextComponent("§8[§4Report§8] §7Ersteller §8» §e" + p.getName()));
                    team.sendMessage(new TextComponent("§8[§4Report§8] §7Grund §8» §e" + args[1]));
                    team.sendMessage(new TextComponent("§8[§4Report§8] §7Server §8» §e" + t.getServer().getInfo().getName()));
                    team.sendMessage(API.getHoverClickRunCommandMessage("§8➜ §7Klicke §a§lHIER §7um zu §c" + t.getName() + "§7 zu springen!", "§7Springe zu §c" + t.getName(), "jump " + t.getName()));
                    team.sendMessage(new TextComponent("§8[§4Report§8] §8§m----------------------------"));
                }
            }
            // The reporter is thanked even when no online player holds report.notify and nobody
            // received the notice.
            p.sendMessage(new TextComponent("§8[§4Report§8] §aVielen dank für deinen Report!"));
        }
        else
        {
            p.sendMessage(new TextComponent("§8[§4Report§8] §cSyntax: /report <Spieler> <Grund>!"));
        }
    }
}
