// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit;

/** The materials the plug-in names, and a few common items to try it with. */
public enum Material {
    AIR, STAINED_GLASS_PANE, WOOL, COAL,
    STONE, COBBLESTONE, DIRT, SAND, GLASS, LOG, WOOD, STICK, IRON_ORE, IRON_INGOT, GOLD_ORE, GOLD_INGOT,
    DIAMOND, DIAMOND_SWORD, PAPER, BOOK, APPLE, GOLDEN_APPLE;

    /** The material of that exact name, or null when there is none. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
