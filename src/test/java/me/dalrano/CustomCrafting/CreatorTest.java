/*
 * Opens the two recipe creators through the /customrecipe command and checks their layouts, the
 * usage reply to any other use of it, and which clicks inside a creator are cancelled. The server
 * is started once for the whole class, so state such as the open inventory or the op status can
 * carry over from one test method to the next.
 */
package me.dalrano.CustomCrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreatorTest extends StartedServer {

    @BeforeAll
    static void startServer() throws Exception {
        start();
    }

    @Test
    void craftingOpensTheRecipeCreator() {
        type("op", "/customrecipe crafting");
        Inventory creator = player.getOpenInventory();
        assertEquals("Custom Recipe Creator", creator.getName());
        assertEquals(27, creator.getSize());
        // Slot number is row times nine plus column: the grid is columns 1 to 3 of rows 0 to 2 (19
        // is row 2, column 1, the bottom left cell) and 15 is the result slot; all ten start
        // empty.
        List<Integer> gridAndResult = List.of(1, 2, 3, 10, 11, 12, 19, 20, 21, 15);
        for (int slot = 0; slot < 27; slot++) {
            ItemStack item = creator.getItem(slot);
            if (gridAndResult.contains(slot)) assertNull(item, "slot " + slot);
            else assertEquals(slot == 25 ? Material.WOOL : Material.STAINED_GLASS_PANE, item.getType(), "slot " + slot);
        }
        // Only the end of the name is checked, since the button's name may open with a colour
        // code.
        assertTrue(creator.getItem(25).getItemMeta().getDisplayName().endsWith("Create Recipe"));
    }

    @Test
    void furnaceOpensTheFurnaceCreator() {
        type("op", "/customrecipe furnace");
        Inventory creator = player.getOpenInventory();
        assertEquals("Custom Furnace Creator", creator.getName());
        assertNull(creator.getItem(3));
        assertNull(creator.getItem(13));
        assertEquals(Material.COAL, creator.getItem(21).getType());
        assertTrue(creator.getItem(15).getItemMeta().getDisplayName().endsWith("Create Recipe"));
        assertEquals(Material.STAINED_GLASS_PANE, creator.getItem(0).getType());
    }

    @Test
    void anythingElseOpensNothingAndShowsTheUsage() {
        // Closes whatever an earlier test left open, so the null check below sees only what these
        // commands open.
        player.closeInventory();
        List<String> told = type("deop", "/customrecipe crafting", "op", "/customrecipe", "/customrecipe anvil",
                "/customrecipe crafting furnace");
        assertNull(player.getOpenInventory());
        // Four usage lines: the crafting command before op, no argument, an unknown argument, and
        // two arguments.
        assertEquals(4, told.stream().filter("/customrecipe <crafting|furnace>"::equals).count());
    }

    @Test
    void clicksOnTheFillerAreCancelled() {
        type("op", "/customrecipe crafting", "put 1 STONE");
        assertEquals(List.of("Click cancelled."), type("click 0"));
        // A click on a grid cell, even one holding stone, or on the empty result slot is let
        // through and tells the player nothing.
        assertEquals(List.of(), type("click 1", "click 15"));
        type("/customrecipe furnace");
        assertEquals(List.of("Click cancelled.", "Click cancelled."), type("click 26", "click 21"));
        assertEquals(List.of(), type("click 3"));
    }
}
