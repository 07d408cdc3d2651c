// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.inventory;

/** A crafting table: slot 0 holds the result, slots 1 to 9 the grid, row by row. */
public class CraftingInventory extends Inventory {

    public static final int RESULT_SLOT = 0;

    public CraftingInventory() {
        super("Crafting", 10);
    }

    /** A new array of the grid's nine cells. */
    public ItemStack[] getMatrix() {
        ItemStack[] matrix = new ItemStack[9];
        for (int i = 0; i < matrix.length; i++) matrix[i] = getItem(i + 1);
        return matrix;
    }

    public ItemStack getResult() {
        return getItem(RESULT_SLOT);
    }

    public void setResult(ItemStack result) {
        setItem(RESULT_SLOT, result);
    }
}
