// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** The main class of a plug-in: the server creates it, enables it and hands it its commands. */
public abstract class JavaPlugin {

    public void onEnable() {
    }

    /** Returns false when the server should show the command's usage. */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
