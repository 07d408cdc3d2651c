package me.dalrano.CustomCrafting;

import com.google.common.base.Objects;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

// CHECKS A CRAFTING GRID AGAINST A CUSTOM RECIPE, SLOT BY SLOT

public class RecipeMatch {

    /**
     * True when each of the nine cells has the material of the recipe's slot at the same position
     * (an empty cell, null or AIR, fits AIR) and the same display name and lore (none fits none).
     * The amount is not compared.
     */
    public static boolean matches(List<ItemStack> grid, CustomRecipe recipe)
    {
        for (int i = 0; i < 9; i++)
        {
            ItemStack cell = grid.get(i);
            ItemStack slot = recipe.slots[i];
            Material type = cell == null ? Material.AIR : cell.getType();
            if (type != slot.getType()) return false;
            if (type == Material.AIR) continue;
            if (!Objects.equal(displayName(cell), displayName(slot)) || !Objects.equal(lore(cell), lore(slot))) return false;
        }
        return true;
    }

    private static String displayName(ItemStack item)
    {
        return item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : null;
    }

    private static List<String> lore(ItemStack item)
    {
        return item.hasItemMeta() && item.getItemMeta().hasLore() ? item.getItemMeta().getLore() : null;
    }
}
