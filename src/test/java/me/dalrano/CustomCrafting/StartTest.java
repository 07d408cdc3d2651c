package me.dalrano.CustomCrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends StartedServer {

    @Test
    void savedRecipesAreRegisteredAtStart() throws Exception {
        start("plugins/CustomRecipe/Table/Recipe0.yml", """
                SlotUL: {ItemType: PAPER, hasMeta: true, hasDisplayName: true, DisplayName: Map}
                SlotUM: {ItemType: AIR}
                SlotUR: {ItemType: AIR}
                SlotML: {ItemType: AIR}
                SlotMM: {ItemType: AIR}
                SlotMR: {ItemType: AIR}
                SlotBL: {ItemType: AIR}
                SlotBM: {ItemType: AIR}
                SlotBR: {ItemType: AIR}
                Result: {ItemType: BOOK, hasMeta: true, hasDisplayName: true, DisplayName: Atlas, hasLore: true, Lore: [old]}
                """,
                "plugins/CustomRecipe/Furnace/Recipe0.yml", "Input: {ItemType: SAND}\nResult: {ItemType: GLASS}\n");

        assertEquals(List.of("You get BOOK Atlas|old"), type("craft PAPER Map, -, -, -, -, -, -, -, -"));
        assertEquals(List.of("The furnace gives GLASS"), type("smelt SAND"));
        type("/customrecipe crafting", "put 1 STONE", "put 15 COAL", "click 25");
        type("/customrecipe furnace", "put 3 STONE", "put 13 COAL", "click 15");
        assertTrue(new File("plugins/CustomRecipe/Table/Recipe1.yml").exists());
        assertTrue(new File("plugins/CustomRecipe/Furnace/Recipe1.yml").exists());
    }
}
