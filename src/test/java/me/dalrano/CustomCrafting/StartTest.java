/*
 * Starts the server on hand-written saved files, with a gap in the table numbering and an unknown
 * item in each folder, and checks that the readable recipes load and that new saves still go to
 * fresh files.
 */
package me.dalrano.CustomCrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends StartedServer {

    @Test
    void savedRecipesAreRegisteredAtStart() throws Exception {
        // Recipe1.yml of the table was deleted, and one file in each folder names an unknown item.
        start("plugins/CustomRecipe/Table/Recipe0.yml", "Result: {ItemType: DIAMONDD}\n",
                "plugins/CustomRecipe/Table/Recipe2.yml", """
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
                "plugins/CustomRecipe/Furnace/Recipe0.yml", "Input: {ItemType: SAND}\nResult: {ItemType: GLASS}\n",
                "plugins/CustomRecipe/Furnace/Recipe1.yml", "Input: {ItemType: SAND}\nResult: {ItemType: GLAS}\n");

        // The loaded recipe keeps its result's name and lore, and its paper must be named Map.
        assertEquals(List.of("You get BOOK Atlas|old"), type("craft PAPER Map, -, -, -, -, -, -, -, -"));
        // The unreadable second furnace file does not stop the first one from loading.
        assertEquals(List.of("The furnace gives GLASS"), type("smelt SAND"));
        type("/customrecipe crafting", "put 1 STONE", "put 15 COAL", "click 25");
        type("/customrecipe furnace", "put 3 STONE", "put 13 COAL", "click 15");
        // Each folder held two files before, so a count of three shows the new save replaced
        // neither of them.
        assertEquals(List.of(3L, 3L), List.of(savedFiles("Table"), savedFiles("Furnace")));
    }
}
