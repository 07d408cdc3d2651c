/*
 * Builds recipes through the two creators and then crafts or smelts with them, checking that names
 * and lore must match, that a plain shaped recipe ignores them, and that a creator missing its
 * input or result saves no file. All four tests share one server start, so recipes registered by
 * one test stay registered for the next.
 */
package me.dalrano.CustomCrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecipeTest extends StartedServer {

    @BeforeAll
    static void startServer() throws Exception {
        start();
    }

    @Test
    void createsACraftingRecipeThatKeepsNamesAndLore() {
        // Read before the click, because the test expects the new recipe's file to be named from
        // this counter.
        File file = new File("plugins/CustomRecipe/Table/Recipe" + Main.recipes + ".yml");
        // Name and lore follow the material, split by "|"; slot 11 is the grid's centre cell,
        // which is the fifth cell of the craft line below.
        List<String> told = type("/customrecipe crafting", "put 1 IRON_INGOT Bar|heavy|cold", "put 11 STICK",
                "put 15 DIAMOND_SWORD Blade|sharp", "click 25");
        // The create click closes the creator before the message is sent, and the click itself is
        // cancelled.
        assertEquals(List.of("[opened Custom Recipe Creator]", "[closed the inventory]", "Created Recipe!",
                "Click cancelled."), told);
        assertTrue(file.exists());
        assertNull(player.getOpenInventory());
        assertEquals(List.of("You get DIAMOND_SWORD Blade|sharp"),
                type("craft IRON_INGOT Bar|heavy|cold, -, -, -, STICK, -, -, -, -"));
    }

    @Test
    void createsAFurnaceRecipe() {
        File file = new File("plugins/CustomRecipe/Furnace/Recipe" + Main.furnace + ".yml");
        List<String> told = type("/customrecipe furnace", "put 3 IRON_ORE Ore", "put 13 IRON_INGOT", "click 15");
        assertEquals(List.of("[opened Custom Furnace Creator]", "[closed the inventory]", "Furance Recipe Created!",
                "Click cancelled."), told);
        assertTrue(file.exists());
        // The furnace recipe holds only the input's material, so plain ore smelts even though the
        // creator's ore was named.
        assertEquals(List.of("The furnace gives IRON_INGOT"), type("smelt IRON_ORE"));
    }

    @Test
    void craftingChecksTheGridAgainstEachCustomRecipe() {
        type("/customrecipe crafting", "put 1 STONE Magic", "put 2 STONE", "put 15 DIAMOND Gem", "click 25");
        type("/customrecipe crafting", "put 1 STONE Other|lore", "put 2 STONE", "put 15 GOLD_INGOT", "click 25");
        // Both custom recipes share the shape of two stones, so only names and lore tell them
        // apart; unnamed stones fit neither.
        assertEquals(List.of("Craft denied."), type("craft STONE, STONE, -, -, -, -, -, -, -"));
        // The name Other without its lore line fits neither recipe.
        assertEquals(List.of("Craft denied."), type("craft STONE Other, STONE, -, -, -, -, -, -, -"));
        assertEquals(List.of("You get DIAMOND Gem"), type("craft STONE Magic, STONE, -, -, -, -, -, -, -"));
        assertEquals(List.of("You get GOLD_INGOT"), type("craft STONE Other|lore, STONE, -, -, -, -, -, -, -"));

        // A recipe that is not custom crafts from any names.
        Bukkit.addRecipe(new ShapedRecipe(new ItemStack(Material.GLASS)).shape("s").setIngredient('s', Material.SAND));
        assertEquals(List.of("You get GLASS"), type("craft SAND Any, -, -, -, -, -, -, -, -"));
    }

    @Test
    void anUnfinishedCreatorSavesNothing() throws Exception {
        int recipes = Main.recipes, furnaces = Main.furnace;
        long tableFiles = savedFiles("Table"), furnaceFiles = savedFiles("Furnace");
        // Index 1 skips the line that reports the opened creator.
        assertEquals("Recipe needs a result!", type("/customrecipe crafting", "put 1 COAL", "click 25").get(1));
        assertEquals("Input cannot be air!", type("/customrecipe furnace", "put 13 COAL", "click 15").get(1));
        assertEquals("Recipe needs a result!", type("/customrecipe furnace", "put 3 COAL", "click 15").get(1));
        assertEquals(List.of(recipes, furnaces, tableFiles, furnaceFiles),
                List.of(Main.recipes, Main.furnace, savedFiles("Table"), savedFiles("Furnace")));
    }
}
