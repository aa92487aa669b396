// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.inventory;

public class EntityEquipment {
    private static final String[] SLOTS = {"hand", "boots", "leggings", "chestplate", "helmet"};
    private final ItemStack[] items = new ItemStack[5];
    /**
     * Every chance starts at 0 in this stub, whereas mobs in the game start each slot with a small
     * nonzero drop chance.
     */
    private final float[] dropChances = new float[5];

    public void setItemInHand(ItemStack item) { items[0] = item; }
    public void setBoots(ItemStack item) { items[1] = item; }
    public void setLeggings(ItemStack item) { items[2] = item; }
    public void setChestplate(ItemStack item) { items[3] = item; }
    public void setHelmet(ItemStack item) { items[4] = item; }

    public void setItemInHandDropChance(float chance) { dropChances[0] = chance; }
    public void setBootsDropChance(float chance) { dropChances[1] = chance; }
    public void setLeggingsDropChance(float chance) { dropChances[2] = chance; }
    public void setChestplateDropChance(float chance) { dropChances[3] = chance; }
    public void setHelmetDropChance(float chance) { dropChances[4] = chance; }

    /** Boots, leggings, chestplate and helmet, in that order; null clears them. */
    public void setArmorContents(ItemStack[] armor) {
        for (int i = 0; i < 4; i++) items[i + 1] = armor == null ? null : armor[i];
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            if (items[i] != null) text.append(" ").append(SLOTS[i]).append(" ").append(items[i]).append(" drop ").append(dropChances[i]);
        }
        return text.toString();
    }
}
