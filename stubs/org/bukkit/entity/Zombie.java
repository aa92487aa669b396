// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.entity;

public class Zombie extends LivingEntity {
    private final boolean baby;

    public Zombie(boolean baby) {
        super(EntityType.ZOMBIE);
        this.baby = baby;
    }

    public boolean isBaby() {
        return baby;
    }
}
