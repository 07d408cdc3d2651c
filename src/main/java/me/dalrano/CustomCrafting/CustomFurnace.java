package me.dalrano.CustomCrafting;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;

// CLASS FOR CREATING/VIEWING CUSTOM FURNACE RECIPES

public class CustomFurnace {

    // METHOD THAT LOADS CONFIG FILE ONTO FURNACE RECIPE LIST

    public static void load(File file)
    {
        // SETS FURNACE RECIPE CONFIG FILE

        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

        // CREATES FURNACE RECIPE FROM CONFIG FILE

        ItemStack result = new ItemStack(Material.getMaterial(config.getString("Result.ItemType")));
        // Only the two item types are read from the file. Any saved name, lore or meta flags are
        // ignored, so the furnace matches by material alone.
        Bukkit.addRecipe(new FurnaceRecipe(result, Material.getMaterial(config.getString("Input.ItemType"))));
    }
}
