// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit;

public class World {
    private boolean allowMonsters = true, allowAnimals = true;

    public void setSpawnFlags(boolean allowMonsters, boolean allowAnimals) {
        this.allowMonsters = allowMonsters;
        this.allowAnimals = allowAnimals;
    }

    public boolean getAllowMonsters() {
        return allowMonsters;
    }

    public boolean getAllowAnimals() {
        return allowAnimals;
    }
}
