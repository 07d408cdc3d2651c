// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The colour code that a client reads in front of a text. */
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
