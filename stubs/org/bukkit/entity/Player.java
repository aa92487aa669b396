// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.entity;

/** The stand-in server's players are all online. */
public class Player extends LivingEntity {
    public Player() {
        super(EntityType.PLAYER);
    }

    public boolean isOnline() {
        return true;
    }
}
