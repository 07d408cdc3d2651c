/*
 * Turns one YAML recipe file into a registered crafting recipe. createRecipe builds the output
 * item from the Result section and one ingredient per grid cell from nine Slot sections. When a
 * section's hasMeta flag is set, it applies that section's optional display name and lore. It then
 * hands all ten items to CustomRecipe in grid order and registers it. No state is kept between
 * calls.
 */
package me.dalrano.CustomCrafting;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RecipeCreator implements Listener {
    /**
     * Called once per file by Main's loader, which catches what it throws. The file needs a Result
     * section plus nine slot sections, each with an ItemType naming a Material. Every stack built
     * here has an amount of one.
     */
    public static void createRecipe(File f){
        // An unreadable or malformed file yields an empty configuration, so the first item type
        // lookup below finds nothing.
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
        /**
         * Result
         */
        ItemStack result = new ItemStack(Material.getMaterial(yml.getString("Result.ItemType")));
        // getBoolean returns false for a missing key, so a section without hasMeta keeps the
        // item's default meta.
        if(yml.getBoolean("Result.hasMeta")){
            ItemMeta resultim = result.getItemMeta();
            // hasDisplayName and hasLore are only read when hasMeta is true.
            if(yml.getBoolean("Result.hasDisplayName")){
                // getString yields null when DisplayName is absent even though hasDisplayName is
                // true, which leaves the item unnamed.
                resultim.setDisplayName(yml.getString("Result.DisplayName"));
            }
            if(yml.getBoolean("Result.hasLore")){
                // A missing Lore key gives an empty list rather than null.
                resultim.setLore(yml.getStringList("Result.Lore"));
            }
            // getItemMeta hands back a copy, so the edits above only reach the stack once it is
            // set back here.
            result.setItemMeta(resultim);
        }
        /**
         * SlotUL (Upper Left Slot)
         */
        ItemStack slotUL = new ItemStack(Material.getMaterial(yml.getString("SlotUL.ItemType")));
        // Example: SlotUL with ItemType DIAMOND, hasMeta true, hasDisplayName true, DisplayName
        // Gem and no hasLore becomes one diamond named Gem with no lore. The other slots follow
        // the same pattern under their own keys.
        if(yml.getBoolean("SlotUL.hasMeta")){
            ItemMeta ulim = slotUL.getItemMeta();
            if(yml.getBoolean("SlotUL.hasDisplayName")){
               ulim.setDisplayName(yml.getString("SlotUL.DisplayName"));
            }
            if(yml.getBoolean("SlotUL.hasLore")){
               ulim.setLore(yml.getStringList("SlotUL.Lore"));
            }
            slotUL.setItemMeta(ulim);
        }
                /**
         * SlotUM (Upper Middle Slot)
         */
        ItemStack slotUM = new ItemStack(Material.getMaterial(yml.getString("SlotUM.ItemType")));
        if(yml.getBoolean("SlotUM.hasMeta")){
            ItemMeta umim = slotUM.getItemMeta();
            if(yml.getBoolean("SlotUM.hasDisplayName")){
               umim.setDisplayName(yml.getString("SlotUM.DisplayName"));
            }
            if(yml.getBoolean("SlotUM.hasLore")){
               umim.setLore(yml.getStringList("SlotUM.Lore"));
            }
            slotUM.setItemMeta(umim);
        }
                /**
         * SlotUR (Upper Right Slot)
         */
        ItemStack slotUR = new ItemStack(Material.getMaterial(yml.getString("SlotUR.ItemType")));
        if(yml.getBoolean("SlotUR.hasMeta")){
            ItemMeta urim = slotUR.getItemMeta();
            if(yml.getBoolean("SlotUR.hasDisplayName")){
               urim.setDisplayName(yml.getString("SlotUR.DisplayName"));
            }
            if(yml.getBoolean("SlotUR.hasLore")){
               urim.setLore(yml.getStringList("SlotUR.Lore"));
            }
            slotUR.setItemMeta(urim);
        }
                        /**
         * SlotML (Middle Left Slot)
         */
        ItemStack slotML = new ItemStack(Material.getMaterial(yml.getString("SlotML.ItemType")));
        if(yml.getBoolean("SlotML.hasMeta")){
            ItemMeta mlim = slotML.getItemMeta();
            if(yml.getBoolean("SlotML.hasDisplayName")){
               mlim.setDisplayName(yml.getString("SlotML.DisplayName"));
            }
            if(yml.getBoolean("SlotML.hasLore")){
               mlim.setLore(yml.getStringList("SlotML.Lore"));
            }
            slotML.setItemMeta(mlim);
        }
        /**
         * SlotMM (Middle Middle Slot)
         */
        ItemStack slotMM = new ItemStack(Material.getMaterial(yml.getString("SlotMM.ItemType")));
        if(yml.getBoolean("SlotMM.hasMeta")){
            ItemMeta mmim = slotMM.getItemMeta();
            if(yml.getBoolean("SlotMM.hasDisplayName")){
               mmim.setDisplayName(yml.getString("SlotMM.DisplayName"));
            }
            if(yml.getBoolean("SlotMM.hasLore")){
               mmim.setLore(yml.getStringList("SlotMM.Lore"));
            }
            slotMM.setItemMeta(mmim);
        }
                /**
         * SlotMR (Middle Right Slot)
         */
        ItemStack slotMR = new ItemStack(Material.getMaterial(yml.getString("SlotMR.ItemType")));
        if(yml.getBoolean("SlotMR.hasMeta")){
            ItemMeta mrim = slotMR.getItemMeta();
            if(yml.getBoolean("SlotMR.hasDisplayName")){
               mrim.setDisplayName(yml.getString("SlotMR.DisplayName"));
            }
            if(yml.getBoolean("SlotMR.hasLore")){
               mrim.setLore(yml.getStringList("SlotMR.Lore"));
            }
            slotMR.setItemMeta(mrim);
        }
                /**
         * SlotBL (Bottom Left Slot)
         */
        ItemStack slotBL = new ItemStack(Material.getMaterial(yml.getString("SlotBL.ItemType")));
        if(yml.getBoolean("SlotBL.hasMeta")){
            ItemMeta blim = slotBL.getItemMeta();
            if(yml.getBoolean("SlotBL.hasDisplayName")){
               blim.setDisplayName(yml.getString("SlotBL.DisplayName"));
            }
            if(yml.getBoolean("SlotBL.hasLore")){
               blim.setLore(yml.getStringList("SlotBL.Lore"));
            }
            slotBL.setItemMeta(blim);
        }
                /**
         * SlotBM (Bottom Middle Slot)
         */
        ItemStack slotBM = new ItemStack(Material.getMaterial(yml.getString("SlotBM.ItemType")));
        if(yml.getBoolean("SlotBM.hasMeta")){
            ItemMeta bmim = slotBM.getItemMeta();
            if(yml.getBoolean("SlotBM.hasDisplayName")){
               bmim.setDisplayName(yml.getString("SlotBM.DisplayName"));
            }
            if(yml.getBoolean("SlotBM.hasLore")){
               bmim.setLore(yml.getStringList("SlotBM.Lore"));
            }
            slotBM.setItemMeta(bmim);
        }
                        /**
         * SlotBR (Bottom Right Slot)
         */
        ItemStack slotBR = new ItemStack(Material.getMaterial(yml.getString("SlotBR.ItemType")));
        if(yml.getBoolean("SlotBR.hasMeta")){
            ItemMeta brim = slotBR.getItemMeta();
            if(yml.getBoolean("SlotBR.hasDisplayName")){
               brim.setDisplayName(yml.getString("SlotBR.DisplayName"));
            }
            if(yml.getBoolean("SlotBR.hasLore")){
               brim.setLore(yml.getStringList("SlotBR.Lore"));
            }
            slotBR.setItemMeta(brim);
        }
            
       // Slots are numbered row by row from the top left, so UL, UM and UR are 1 to 3, ML, MM and
       // MR are 4 to 6, and BL, BM and BR are 7 to 9. All ten items are built before registration,
       // so a bad item type in any section means nothing from this file is registered.
       new CustomRecipe(result).setSlot1(slotUL).setSlot2(slotUM).setSlot3(slotUR).setSlot4(slotML).setSlot5(slotMM).setSlot6(slotMR).setSlot7(slotBL).setSlot8(slotBM).setSlot9(slotBR).register();
    
    }
}
