// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.entity;

public enum EntityType {
    ARROW, CREEPER, PLAYER, SKELETON, SPIDER, ZOMBIE
}
