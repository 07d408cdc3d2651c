/*
 * Checks RecipeMatch.matches against one recipe whose first slot is named paper with lore, whose
 * second is a plain stick and whose other seven are AIR, varying only the first three grid cells.
 */
package me.dalrano.CustomCrafting;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class RecipeMatchTest {

    static ItemStack item(Material type, int amount, String name, String... lore) {
        ItemStack item = new ItemStack(type, amount, (short) 0);
        // Meta is set only when a name or lore is given, so a call with neither gives an item with
        // no meta at all.
        if (name != null || lore.length > 0) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(name);
            meta.setLore(Arrays.asList(lore));
            item.setItemMeta(meta);
        }
        return item;
    }

    static final ItemStack AIR = new ItemStack(Material.AIR);
    static final CustomRecipe RECIPE = new CustomRecipe(new ItemStack(Material.BOOK))
            .setSlot1(item(Material.PAPER, 1, "Page", "one")).setSlot2(item(Material.STICK, 1, null))
            .setSlot3(AIR).setSlot4(AIR).setSlot5(AIR).setSlot6(AIR).setSlot7(AIR).setSlot8(AIR).setSlot9(AIR);

    static boolean matches(ItemStack first, ItemStack second, ItemStack third) {
        // Cells 4 to 8 are null and cell 9 is AIR, so both forms of an empty cell must fit the
        // recipe's AIR slots.
        return RecipeMatch.matches(Arrays.asList(first, second, third, null, null, null, null, null, AIR), RECIPE);
    }

    @Test
    void cellsFitByMaterialNameAndLoreButNotAmount() {
        ItemStack page = item(Material.PAPER, 1, "Page", "one");
        ItemStack stick = item(Material.STICK, 1, null);
        // An amount of 5 against the recipe's 1 still fits.
        assertTrue(matches(item(Material.PAPER, 5, "Page", "one"), stick, null));
        assertTrue(matches(page, stick, AIR));
        assertFalse(matches(page, stick, stick));
        assertFalse(matches(page, item(Material.STONE, 1, null), null));
        assertFalse(matches(item(Material.PAPER, 1, "Page", "two"), stick, null));
        assertFalse(matches(item(Material.PAPER, 1, null, "one"), stick, null));
        // A name where the recipe's stick has none fails too, so a missing name fits only a
        // missing name.
        assertFalse(matches(page, item(Material.STICK, 1, "Named"), null));
        assertFalse(matches(page, null, null));
    }
}
