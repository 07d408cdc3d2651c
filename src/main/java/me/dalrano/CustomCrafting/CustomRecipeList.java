/*
 * Keeps a static list of shaped CustomRecipe objects that is created on the first add, so
 * getShapedRecipes returns null until then.
 */
package me.dalrano.CustomCrafting;

import java.util.ArrayList;
import java.util.List;

public class CustomRecipeList {

    static List<CustomRecipe> shaped;

    public static void addShapedRecipe(CustomRecipe recipe)
    {
        if (shaped == null) shaped = new ArrayList<>();

        shaped.add(recipe);
    }

    public static List<CustomRecipe> getShapedRecipes()
    {
        return shaped;
    }
}
