// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.entity;

public class Skeleton extends LivingEntity {
    public enum SkeletonType { NORMAL, WITHER }

    private final SkeletonType skeletonType;

    public Skeleton(SkeletonType skeletonType) {
        super(EntityType.SKELETON);
        this.skeletonType = skeletonType;
    }

    public SkeletonType getSkeletonType() {
        return skeletonType;
    }
}
