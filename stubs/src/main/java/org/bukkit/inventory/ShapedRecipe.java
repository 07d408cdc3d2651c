// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

/** A crafting recipe: rows of keys, each key an ingredient; a key with none, or a space, stays empty. */
public class ShapedRecipe implements Recipe {

    private final ItemStack result;
    private String[] rows = new String[0];
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapedRecipe shape(String... shape) {
        rows = shape.clone();
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    /** The material at a key, or null where the position stays empty. */
    public Material getIngredient(char key) {
        return ingredients.get(key);
    }

    @Override
    public ItemStack getResult() {
        return result;
    }
}
