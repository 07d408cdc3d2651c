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
        if(e.getRecipe() == CustomRecipeList.getShapedRecipes()){      
            for(CustomRecipe cr : CustomRecipeList.getShapedRecipes()){
                if(RecipeMatch.matches(Arrays.asList(items), cr)){
                    // The first matching recipe in list order wins, and later ones are not
                    // checked.
                    e.getInventory().setResult(cr.getOutput());
                    return;
                }
            e.setCancelled(true);
            e.setResult(Event.Result.DENY);
            }
        }      
    }
    
}
