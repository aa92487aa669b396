// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.potion;

/** The effect names of this API's era. */
public enum PotionEffectType {
    SPEED, SLOW, FAST_DIGGING, SLOW_DIGGING, INCREASE_DAMAGE, HEAL, HARM, JUMP, CONFUSION, REGENERATION,
    DAMAGE_RESISTANCE, FIRE_RESISTANCE, WATER_BREATHING, INVISIBILITY, BLINDNESS, NIGHT_VISION, HUNGER,
    WEAKNESS, POISON, WITHER, HEALTH_BOOST, ABSORPTION, SATURATION;

    /** The effect type of that name, or null. */
    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            // A null name gives null in this stub, unlike Bukkit, which throws.
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return null;
    }
}
