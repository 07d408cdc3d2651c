// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    /** The durability of glass or wool is its colour. */
    public ItemStack(Material type, int amount, short durability) {
        if (type == null) throw new IllegalArgumentException("Material cannot be null");
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy of the item's meta (an empty one when it has none): edits count once set back. */
    public ItemMeta getItemMeta() {
        return meta == null ? new ItemMeta() : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemStack)) return false;
        ItemStack item = (ItemStack) other;
        return type == item.type && amount == item.amount && durability == item.durability
                && Objects.equals(meta, item.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, durability, meta);
    }
}
