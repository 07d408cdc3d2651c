package me.dalrano.CustomCrafting;

import java.util.Arrays;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

public class RecipeListener implements Listener{
        @EventHandler
    public void preCraftEvent(CraftItemEvent e){
        // Matching reads a copy of the crafting grid, not the live matrix array.
        ItemStack[] items = e.getInventory().getMatrix().clone();
        // Only a craft whose result is a custom recipe's output is checked. The server hands the
        // event a recipe object of its own, so it is judged by its result.
        if(CustomRecipeList.getShapedRecipes() != null && CustomRecipeList.getShapedRecipes().stream()
                .anyMatch(cr -> cr.getOutput().equals(e.getRecipe().getResult()))){
            for(CustomRecipe cr : CustomRecipeList.getShapedRecipes()){
                if(RecipeMatch.matches(Arrays.asList(items), cr)){
                    // The first matching recipe in list order wins, and later ones are not
                    // checked.
                    e.getInventory().setResult(cr.getOutput());
                    return;
                }
            }
            // No custom recipe fits the grid.
            e.setCancelled(true);
            e.setResult(Event.Result.DENY);
        }      
    }
    
}
