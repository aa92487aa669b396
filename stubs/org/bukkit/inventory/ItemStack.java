// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        // A null type is kept here; Bukkit's constructor rejects it.
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    @Override
    public String toString() {
        return type + " x" + amount + " durability " + durability;
    }
}
