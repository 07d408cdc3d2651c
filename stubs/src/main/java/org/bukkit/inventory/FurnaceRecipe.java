// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Smelts its input material into its result. */
public class FurnaceRecipe implements Recipe {

    private final ItemStack result;
    private final ItemStack input;

    public FurnaceRecipe(ItemStack result, Material input) {
        this.result = result;
        this.input = new ItemStack(input);
    }

    public ItemStack getInput() {
        return input;
    }

    @Override
    public ItemStack getResult() {
        return result;
    }
}
