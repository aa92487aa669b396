// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    private final EntityEquipment equipment = new EntityEquipment();
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private double health = 20, maxHealth = 20;
    private String customName;
    private boolean customNameVisible;
    private Player killer;

    public LivingEntity(EntityType type) {
        super(type);
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    /**
     * Unlike Bukkit, this stub does not lower a current health that exceeds the new maximum.
     */
    public void setMaxHealth(double health) {
        maxHealth = health;
    }

    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
        }
        this.health = health;
    }

    /**
     * Unlike Bukkit, which refuses an effect type already present, this stub always adds it.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.add(effect);
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
    }

    public Player getKiller() {
        return killer;
    }

    /** Not in the API: the stand-in server names the player who made the kill. */
    public void setKiller(Player killer) {
        this.killer = killer;
    }

    @Override
    public String toString() {
        return getType() + " health " + health + "/" + maxHealth + " effects " + effects + equipment
                + (customNameVisible ? " name " + customName : "");
    }
}
