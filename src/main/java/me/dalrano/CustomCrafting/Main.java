/*
 * Plugin entry point that, on enable, makes sure the recipe folder exists and registers
 * RecipeListener and CustomRecipeInv as event listeners. It then loads each file in the Table
 * subfolder as a crafting recipe, then each file in the Furnace subfolder through the furnace
 * loader. Operator players open the crafting or furnace recipe inventory with the customrecipe
 * command.
 */
package me.dalrano.CustomCrafting;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    /**
     * A relative path, so it resolves against the server's working directory rather than the
     * plugin's own data folder.
     */
    static File recipeFolder = new File("plugins/CustomRecipe/");
        
    /**
     * Incremented once per file and never reset, so a second load call adds to the earlier total.
     */
    public static int recipes = 0;
    public static int furnace = 0;
    public void onEnable(){
        if(!Main.recipeFolder.exists()){
            Main.recipeFolder.mkdirs();
        }
        Bukkit.getPluginManager().registerEvents(new RecipeListener(), this);
        Bukkit.getPluginManager().registerEvents(new CustomRecipeInv(), this);
        loadCraftingRecipes();
        loadFurnaceRecipes();
    }
    public void loadCraftingRecipes(){
/**
 * Recipes
 */
        File directory = new File("plugins/CustomRecipe/Table/");
        // mkdir makes only the last folder, so this relies on onEnable having created
        // plugins/CustomRecipe first. If the folder is still missing, listFiles returns null, i
        // stays 0 and the loop does nothing.
        directory.mkdir();
        int i = 0;
        File[] fList = directory.listFiles();
        if (fList != null)
            i = fList.length;
        for (int x = 0; x < i; x++) {
            File file = fList[x];
            try {
                RecipeCreator.createRecipe(file);
            } catch (RuntimeException exception) {
                // A file with a missing or unknown item type is skipped, and the rest still load.
                exception.printStackTrace();
            }
            // Counts files handed to the creator, a skipped one included.
            recipes++;
	}
}
    public void loadFurnaceRecipes(){
        File directory = new File("plugins/CustomRecipe/Furnace/");
        directory.mkdir();
        int i = 0;
        File[] fList = directory.listFiles();
        if(fList != null)
            i = fList.length;
        for(int x = 0;x < i;x++){
            File f = fList[x];
            try {
                CustomFurnace.load(f);
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
            furnace++;
        }
    }
    public boolean onCommand(CommandSender s, Command c,String label,String[] args){
        if(s instanceof Player){
            Player p = (Player) s;
            // All of these must hold: a player sender with operator status, exactly one argument,
            // and the customrecipe label, matched without regard to case.
            if(args.length == 1 && p.isOp() &&  label.equalsIgnoreCase("customrecipe")){
                if(args[0].equalsIgnoreCase("furnace")){
                    p.openInventory(CustomRecipeInv.FNInv());
                    return true;
                }
                if(args[0].equalsIgnoreCase("crafting")){
                    p.openInventory(CustomRecipeInv.CRInv());
                    return true;
                }
            }
        }
        // Any other input returns false, so Bukkit sends the command's usage message.
        return false;
    }
    public static File getRecipeConfigFolder() {
        return recipeFolder;
    }
}
