/*
 * Builds two 27-slot chest menus, one for crafting-table recipes and one for furnace recipes, and
 * handles clicks in them. CRInv() and FNInv() each rebuild their menu and store it in a static
 * field. onClick ignores a menu until its field has been set, then recognises the menu by its
 * title. Glass panes fill the slots that are not meant for items. Clicking the green wool button
 * copies the items left in the open slots into a new numbered YAML file. The file is saved, the
 * matching counter in Main is raised, and the file is handed to RecipeCreator.createRecipe or
 * CustomFurnace.load.
 */
package me.dalrano.CustomCrafting;

import com.google.common.base.Objects;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

// CLASS FOR CREATING AND CUSTOMIZING CUSTOM RECIPE/FURNACE INVENTORIES

public class CustomRecipeInv implements Listener {

    // CRAFTING TABLE RECIPE INVENTORY

    static Inventory CRInv;

    /**
     * Each call builds a new menu and replaces the static CRInv, which onClick checks before it
     * reacts. onClick matches a menu by title only, so menus built by earlier calls react in the
     * same way as the latest one.
     */
    public static Inventory CRInv()
    {
        // CREATES INVENTORY FILLER

        ItemStack filler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta Filler = filler.getItemMeta();
        Filler.setDisplayName("");
        filler.setItemMeta(Filler);

        // CUSTOM ITEM FOR RECIPE CREATION

        ItemStack create = new ItemStack(Material.WOOL, 1, (short) 1);
        // The title contains the word "Create", which is the text onClick looks for with
        // contains() before it saves a recipe.
        ItemMeta Create = create.getItemMeta();
        Create.setDisplayName(ChatColor.GREEN + "Create Recipe");
        create.setItemMeta(Create);

        // CREATES CUSTOM INVENTORY

        CRInv = Bukkit.createInventory(null, 27, "Custom Recipe Creator");

        // ADDS DIFFERENT INVENTORY FILLER ITEMS

        CRInv.setItem(0, filler);
        // The 16 filler panes and the button leave 10 of the 27 slots open. Slots 1-3, 10-12 and
        // 19-21 form a 3 by 3 crafting grid, with slot 15 to the right of it for the result.
        // onClick reads exactly these ten slot numbers, so moving a slot here means changing it
        // there too.
        CRInv.setItem(4, filler);
        CRInv.setItem(5, filler);
        CRInv.setItem(6, filler);
        CRInv.setItem(7, filler);
        CRInv.setItem(8, filler);
        CRInv.setItem(9, filler);
        CRInv.setItem(13, filler);
        CRInv.setItem(14, filler);
        CRInv.setItem(16, filler);
        CRInv.setItem(17, filler);
        CRInv.setItem(18, filler);
        CRInv.setItem(22, filler);
        CRInv.setItem(23, filler);
        CRInv.setItem(24, filler);

        // ADDS RECIPE CREATION ITEM

        CRInv.setItem(25, create);
        CRInv.setItem(26, filler);

        // The returned inventory is the same object now held in CRInv, whose title onClick
        // compares against.
        return CRInv;
    }

    // FURNACE RECIPE INVENTORY

    static Inventory FNInv;

    /**
     * Works like CRInv() but for furnace recipes, and replaces FNInv on each call. Its title
     * differs from the crafting menu's, so at most one of the two branches in onClick matches a
     * given click.
     */
    public static Inventory FNInv()
    {
        // CREATES INVENTORY FILLER

        ItemStack filler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta Filler = filler.getItemMeta();
        Filler.setDisplayName("");
        filler.setItemMeta(Filler);

        // CUSTOM ITEM FOR CREATING FURNACE RECIPE

        ItemStack create = new ItemStack(Material.WOOL, 1, (short) 1);
        // The button has the same "Create" title as the crafting one, so onClick uses the same
        // test in both menus.
        ItemMeta Create = create.getItemMeta();
        Create.setDisplayName(ChatColor.GREEN + "Create Recipe");
        create.setItemMeta(Create);

        // CREATES FURNACE INVENTORY

        FNInv = Bukkit.createInventory(null, 27, "Custom Furnace Creator");

        // ADDS INVENTORY FILLER

        FNInv.setItem(0, filler);
        // Only slot 3 (input) and slot 13 (result) stay open. The button goes into slot 15 and the
        // coal into slot 21, both set below.
        FNInv.setItem(1, filler);
        FNInv.setItem(2, filler);
        FNInv.setItem(4, filler);
        FNInv.setItem(5, filler);
        FNInv.setItem(6, filler);
        FNInv.setItem(7, filler);
        FNInv.setItem(8, filler);
        FNInv.setItem(9, filler);
        FNInv.setItem(10, filler);
        FNInv.setItem(11, filler);
        FNInv.setItem(12, filler);
        FNInv.setItem(14, filler);
        FNInv.setItem(16, filler);
        FNInv.setItem(17, filler);
        FNInv.setItem(18, filler);
        FNInv.setItem(19, filler);
        FNInv.setItem(20, filler);
        FNInv.setItem(22, filler);
        FNInv.setItem(23, filler);
        FNInv.setItem(24, filler);
        FNInv.setItem(25, filler);
        // With these 23 fillers, the coal and the button, 25 of the 27 slots are taken and only 2
        // remain for the player's items.
        FNInv.setItem(26, filler);

        // ADDS FUEL FOR FURNACE

        FNInv.setItem(21, new ItemStack(Material.COAL));

        // ADDS RECIPE CREATION ITEM

        FNInv.setItem(15, create);

        return FNInv;
    }

    // METHOD FOR WHEN PLAYER CLICKS INVENTORY

    @EventHandler
    public void onClick(InventoryClickEvent e)
    {
        // IF CRINV IS NULL THEN DISREGARD

        if (CRInv != null)
        {
            // IF INVENTORY OPENED IS THE CUSTOM RECIPE INVENTORY

            if (Objects.equal(e.getInventory().getName(), CRInv.getName()))
            {
                // IF PLAYER CLICKS NULL OBJECT/ITEM THEN DISREGARD

                if (e.getCurrentItem() == null) return;

                // IF PLAYER CLICKS STAINED GLASS FILLER THEN CANCEL

                if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) e.setCancelled(true);

                // IF PLAYER CLICKS CREATE RECIPE THEN PROCEEDS TO CREATE RECIPE

                if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().contains("Create"))
                {
                    // The button stays in its slot.
                    e.setCancelled(true);

                    // SET RECIPE CONFIG FILE

                    // A number whose file is already there, as after a file was deleted, is
                    // passed over, so no saved recipe is overwritten.
                    while (new File(Main.getRecipeConfigFolder() + File.separator +
                            "Table", "Recipe" + Main.recipes + ".yml").exists()) Main.recipes++;
                    // Example: Main.recipes is 3, Recipe3.yml already exists and Recipe4.yml does
                    // not. The loop above leaves the counter at 4, so this names Recipe4.yml in
                    // the Table subfolder of Main.getRecipeConfigFolder().
                    File file = new File(Main.getRecipeConfigFolder() + File.separator +
                            "Table", "Recipe" + Main.recipes + ".yml");
                    // The counter is raised only after saving, so this file takes the current
                    // value of Main.recipes and the next save gets the next number.
                    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

                    // SETS UPPER LEFT ITEM SLOT

                    if (e.getInventory().getItem(1) != null)
                    {
                        // Grid slots map by rows: 1, 2 and 3 go to SlotUL, SlotUM and SlotUR; 10,
                        // 11 and 12 go to SlotML, SlotMM and SlotMR; 19, 20 and 21 go to SlotBL,
                        // SlotBM and SlotBR. Every cell section uses the same keys, so all nine
                        // are read alike.
                        ConfigurationSection sec = config.createSection("SlotUL");
                        // ItemType holds the Material enum name, the form Material.getMaterial
                        // takes when a file is read back. The stack size and the damage value are
                        // not written.
                        sec.set("ItemType", e.getInventory().getItem(1).getType().toString());
                        if (e.getInventory().getItem(1).hasItemMeta())
                        {
                            // When meta exists, hasDisplayName and hasLore are written only if
                            // they are true. A missing key here means the item lacks that part;
                            // false is not written in this case.
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(1).getItemMeta().hasDisplayName())
                            {
                                // DisplayName keeps any color codes the name carries, because it
                                // is stored exactly as getDisplayName returns it.
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(1).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(1).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                // Lore is stored as the list of lines that getLore returns.
                                sec.set("Lore", e.getInventory().getItem(1).getItemMeta().getLore());
                            }
                        } else
                        {
                            // An item without meta gets all three flags written as false. An empty
                            // slot takes the else branch below and gets only ItemType set to AIR,
                            // with no flags at all.
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotUL.ItemType", Material.AIR.toString());

                    // SLOT UPPER MIDDLE

                    if (e.getInventory().getItem(2) != null)
                    {
                        // Grid slot 2, the top-middle cell, is stored under SlotUM with the same
                        // keys as SlotUL.
                        ConfigurationSection sec = config.createSection("SlotUM");
                        sec.set("ItemType", e.getInventory().getItem(2).getType().toString());
                        if (e.getInventory().getItem(2).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(2).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(2).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(2).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(2).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotUM.ItemType", Material.AIR.toString());

                    // SLOT UPPER RIGHT

                    if (e.getInventory().getItem(3) != null)
                    {
                        // Grid slot 3 ends the top row of the grid; slot 4 is filler.
                        ConfigurationSection sec = config.createSection("SlotUR");
                        sec.set("ItemType", e.getInventory().getItem(3).getType().toString());
                        if (e.getInventory().getItem(3).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(3).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(3).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(3).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(3).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotUR.ItemType", Material.AIR.toString());

                    // SLOT MIDDLE LEFT

                    if (e.getInventory().getItem(10) != null)
                    {
                        // Slot 10 starts the second row of the grid, directly under slot 1,
                        // because a chest row holds 9 slots.
                        ConfigurationSection sec = config.createSection("SlotML");
                        sec.set("ItemType", e.getInventory().getItem(10).getType().toString());
                        if (e.getInventory().getItem(10).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(10).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(10).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(10).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(10).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotML.ItemType", Material.AIR.toString());

                    // SLOT MIDDLE MIDDLE

                    if (e.getInventory().getItem(11) != null)
                    {
                        ConfigurationSection sec = config.createSection("SlotMM");
                        sec.set("ItemType", e.getInventory().getItem(11).getType().toString());
                        if (e.getInventory().getItem(11).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(11).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(11).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(11).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(11).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotMM.ItemType", Material.AIR.toString());

                    // SLOT MIDDLE RIGHT

                    if (e.getInventory().getItem(12) != null)
                    {
                        ConfigurationSection sec = config.createSection("SlotMR");
                        sec.set("ItemType", e.getInventory().getItem(12).getType().toString());
                        if (e.getInventory().getItem(12).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(12).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(12).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(12).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(12).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotMR.ItemType", Material.AIR.toString());

                    // SLOT BOTTOM LEFT

                    if (e.getInventory().getItem(19) != null)
                    {
                        // Slot 19 starts the third row of the grid, nine slots after slot 10.
                        ConfigurationSection sec = config.createSection("SlotBL");
                        sec.set("ItemType", e.getInventory().getItem(19).getType().toString());
                        if (e.getInventory().getItem(19).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(19).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(19).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(19).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(19).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotBL.ItemType", Material.AIR.toString());

                    // SLOT BOTTOM MIDDLE

                    if (e.getInventory().getItem(20) != null)
                    {
                        ConfigurationSection sec = config.createSection("SlotBM");
                        sec.set("ItemType", e.getInventory().getItem(20).getType().toString());
                        if (e.getInventory().getItem(20).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(20).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(20).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(20).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(20).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotBM.ItemType", Material.AIR.toString());

                    // SLOT BOTTOM RIGHT

                    if (e.getInventory().getItem(21) != null)
                    {
                        ConfigurationSection sec = config.createSection("SlotBR");
                        sec.set("ItemType", e.getInventory().getItem(21).getType().toString());
                        if (e.getInventory().getItem(21).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(21).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(21).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(21).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(21).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else config.set("SlotBR.ItemType", Material.AIR.toString());

                    // SLOT RESULT ITEM

                    if (e.getInventory().getItem(15) != null) {
                        // Slot 15 is the only slot that must hold an item. All nine grid cells may
                        // be empty and the recipe is still saved, with each cell recorded as AIR.
                        ConfigurationSection sec = config.createSection("Result");
                        sec.set("ItemType", e.getInventory().getItem(15).getType().toString());
                        if (e.getInventory().getItem(15).hasItemMeta()) {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(15).getItemMeta().hasDisplayName()) {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(15).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(15).getItemMeta().hasLore()) {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(15).getItemMeta().getLore());
                            }
                        } else {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else
                    {
                        // Nothing is saved and no recipe is counted.
                        e.getWhoClicked().sendMessage("Recipe needs a result!");
                        // The click was already cancelled and the menu is not closed, so the
                        // player keeps the items in place and can add a result and click again.
                        return;
                    }

                    // SAVES CONFIG AND CREATES RECIPE

                    try {
                        // Writing the file creates Recipe<n>.yml, and that file is what makes the
                        // while loop above skip this number on later saves.
                        config.save(file);
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                    Main.recipes++;
                    // RecipeCreator.createRecipe is given the saved file rather than the menu, so
                    // the recipe is built from the keys written above.
                    RecipeCreator.createRecipe(file);

                    // CLOSES INVENTORY

                    e.getWhoClicked().closeInventory();
                    // The menu closes and the success message is sent only on this path. Each
                    // failure path returns earlier and leaves the menu open.
                    e.getWhoClicked().sendMessage("Created Recipe!");
                }
            }
        }

        // IF FNINV IS NULL THEN DISREGARD

        if (FNInv != null)
        {
            // IF INVENTORY OPENED IS THE FURNACE INVENTORY

            if (Objects.equal(e.getInventory().getName(), FNInv.getName()))
            {
                // IF PLAYER CLICKS NULL OBJECT/ITEM THEN DISREGARD

                if (e.getCurrentItem() == null) return;

                // IF PLAYER CLICKS STAINED GLASS FILLER THEN CANCEL

                // The coal in slot 21 is only shown, so a click on it is cancelled too.
                if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE || e.getRawSlot() == 21) e.setCancelled(true);

                // IF PLAYER CLICKS CREATE RECIPE THEN PROCEEDS TO CREATE RECIPE

                if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().contains("Create")) {
                    // The button stays in its slot.
                    e.setCancelled(true);

                    // SET RECIPE CONFIG FILE

                    while (new File(Main.getRecipeConfigFolder() + File.separator +
                            "Furnace", "Recipe" + Main.furnace + ".yml").exists()) Main.furnace++;
                    // Furnace recipes use their own counter, Main.furnace, and the Furnace
                    // subfolder. A Recipe1.yml can therefore exist once under Table and once under
                    // Furnace.
                    File file = new File(Main.getRecipeConfigFolder() + File.separator +
                            "Furnace", "Recipe" + Main.furnace + ".yml");
                    // The loop above has just shown that this file is absent, so the configuration
                    // holds only the Input and Result sections set below.
                    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

                    // SETS INPUT ITEM SLOT

                    if (e.getInventory().getItem(3) != null)
                    {
                        // The input is saved with the same keys as a grid cell. CustomFurnace.load
                        // later reads only Input.ItemType and Result.ItemType, so the name and
                        // lore saved here do not change the registered furnace recipe.
                        ConfigurationSection sec = config.createSection("Input");
                        sec.set("ItemType", e.getInventory().getItem(3).getType().toString());
                        if (e.getInventory().getItem(3).hasItemMeta())
                        {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(3).getItemMeta().hasDisplayName())
                            {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(3).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(3).getItemMeta().hasLore())
                            {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(3).getItemMeta().getLore());
                            }
                        } else
                        {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else
                    {
                        // Nothing is saved and no recipe is counted.
                        e.getWhoClicked().sendMessage("Input cannot be air!");
                        // Unlike a crafting grid cell, an empty input slot is not stored as AIR.
                        // The click ends here, and the result slot is never checked.
                        return;
                    }

                    // SETS RESULT ITEM SLOT

                    if (e.getInventory().getItem(13) != null) {
                        // The result is checked only after the input, so when both slots are empty
                        // the player sees only the input message.
                        ConfigurationSection sec = config.createSection("Result");
                        sec.set("ItemType", e.getInventory().getItem(13).getType().toString());
                        if (e.getInventory().getItem(13).hasItemMeta()) {
                            sec.set("hasMeta", true);
                            if (e.getInventory().getItem(13).getItemMeta().hasDisplayName()) {
                                sec.set("hasDisplayName", true);
                                sec.set("DisplayName", e.getInventory().getItem(13).getItemMeta().getDisplayName());
                            }
                            if (e.getInventory().getItem(13).getItemMeta().hasLore()) {
                                sec.set("hasLore", true);
                                sec.set("Lore", e.getInventory().getItem(13).getItemMeta().getLore());
                            }
                        } else {
                            sec.set("hasMeta", false);
                            sec.set("hasDisplayName", false);
                            sec.set("hasLore", false);
                        }
                    }
                    else
                    {
                        // Nothing is saved and no recipe is counted.
                        e.getWhoClicked().sendMessage("Recipe needs a result!");
                        return;
                    }

                    // SAVES CONFIG FILE AND CREATES RECIPE

                    try {
                        // The save has to come before CustomFurnace.load, because load reopens the
                        // file from disk and reads Input and Result from it.
                        config.save(file);
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }

                    // The counter is raised after the save, so the next furnace recipe starts
                    // looking from the following number.
                    Main.furnace++;
                    CustomFurnace.load(file);

                    // CLOSES INVENTORY

                    e.getWhoClicked().closeInventory();
                    e.getWhoClicked().sendMessage("Furance Recipe Created!");
                }
            }
        }
    }
}
