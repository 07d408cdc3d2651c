// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.inventory;

public interface Recipe {

    ItemStack getResult();
}
