// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Recipe> recipes = new ArrayList<>();

    private Bukkit() {
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(title, size);
    }

    public static boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    /** The registered recipes, in the order they were added. */
    public static Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }
}
