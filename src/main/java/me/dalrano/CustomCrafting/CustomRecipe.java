package me.dalrano.CustomCrafting;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

// ONE CUSTOM CRAFTING RECIPE: ITS OUTPUT AND THE NINE GRID SLOTS, ROW BY ROW

public class CustomRecipe {

    private final ItemStack output;

    /**
     * Slots 1 to 9 at indexes 0 to 8. RecipeMatch compares the grid with these items, names and
     * lore included.
     */
    final ItemStack[] slots = new ItemStack[9];

    public CustomRecipe(ItemStack output)
    {
        this.output = output;
    }

    public CustomRecipe setSlot1(ItemStack item) { slots[0] = item; return this; }
    public CustomRecipe setSlot2(ItemStack item) { slots[1] = item; return this; }
    public CustomRecipe setSlot3(ItemStack item) { slots[2] = item; return this; }
    public CustomRecipe setSlot4(ItemStack item) { slots[3] = item; return this; }
    public CustomRecipe setSlot5(ItemStack item) { slots[4] = item; return this; }
    public CustomRecipe setSlot6(ItemStack item) { slots[5] = item; return this; }
    public CustomRecipe setSlot7(ItemStack item) { slots[6] = item; return this; }
    public CustomRecipe setSlot8(ItemStack item) { slots[7] = item; return this; }
    public CustomRecipe setSlot9(ItemStack item) { slots[8] = item; return this; }

    public ItemStack getOutput()
    {
        return output;
    }

    // ADDS THE RECIPE TO CUSTOMRECIPELIST AND REGISTERS A SHAPED RECIPE OF THE SLOTS' MATERIALS

    public void register()
    {
        CustomRecipeList.addShapedRecipe(this);

        // Each slot gets its own key, a to i; an AIR slot gets a space, which stays empty.
        char[] keys = new char[9];
        for (int i = 0; i < 9; i++) keys[i] = slots[i].getType() == Material.AIR ? ' ' : (char) ('a' + i);

        ShapedRecipe recipe = new ShapedRecipe(output);
        recipe.shape(new String(keys, 0, 3), new String(keys, 3, 3), new String(keys, 6, 3));
        for (int i = 0; i < 9; i++)
        {
            if (keys[i] != ' ') recipe.setIngredient(keys[i], slots[i].getType());
        }
        Bukkit.addRecipe(recipe);
    }
}
