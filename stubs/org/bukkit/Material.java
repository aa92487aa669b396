// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit;

/** The item names of this API's era, with the game's durabilities. */
public enum Material {
    /**
     * Other Bukkit materials are missing here, so getMaterial gives null for them.
     */
    LEATHER_HELMET(55), LEATHER_CHESTPLATE(80), LEATHER_LEGGINGS(75), LEATHER_BOOTS(65),
    CHAINMAIL_HELMET(165), CHAINMAIL_CHESTPLATE(240), CHAINMAIL_LEGGINGS(225), CHAINMAIL_BOOTS(195),
    IRON_HELMET(165), IRON_CHESTPLATE(240), IRON_LEGGINGS(225), IRON_BOOTS(195),
    GOLD_HELMET(77), GOLD_CHESTPLATE(112), GOLD_LEGGINGS(105), GOLD_BOOTS(91),
    DIAMOND_HELMET(363), DIAMOND_CHESTPLATE(528), DIAMOND_LEGGINGS(495), DIAMOND_BOOTS(429),
    WOOD_SWORD(59), STONE_SWORD(131), IRON_SWORD(250), GOLD_SWORD(32), DIAMOND_SWORD(1561), BOW(384),
    SKULL_ITEM(0), ROTTEN_FLESH(0), BONE(0), ARROW(0), SULPHUR(0), DIAMOND(0), EMERALD(0), GOLD_INGOT(0), IRON_INGOT(0);

    private final short maxDurability;

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }

    /** The material of that name, or null. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
