// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
