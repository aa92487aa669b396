// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.entity;

public class Entity {
    private final EntityType type;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }
}
