/*
 * When the proxy enables the plug-in, registers /report and /jump with its plugin manager, each
 * handled by its own command class.
 */
package de.Braterix.Report2;

import de.Braterix.Report2.command.jump_command;
import de.Braterix.Report2.command.report_command;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

/**
 * The plug-in's start: registers /report and /jump with the proxy.
 */
public class Main extends Plugin{
    /**
     * ProxyExample calls this directly after installing its mocked proxy, so both commands land in
     * that manager.
     */
    public void onEnable()
    {
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new report_command("report"));
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new jump_command("jump"));
    }
}
