package dalrenor;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;

/**
 * Listener that replaces or scales damage dealt by entities, using config keys of the form "DMG_"
 * plus the damager's derived name.
 */
public class DamageListener implements Listener {

EasyMobs plugin;

	public DamageListener(EasyMobs instance) {
		plugin = instance;		
	}
	
	/**
	 * Set by each bow shot to whether a skeleton fired it, and read when an arrow is the damager.
	 */
	public boolean isSkeleton = false;
	
	@EventHandler
	public void entityDamageCaused(EntityDamageByEntityEvent event) {
		
		EntityType ent = event.getDamager().getType();
		String entName = ent.toString();
		
		//Controller for skeleton types
		if (entName.equals("SKELETON")) {
			Skeleton skel = (Skeleton) event.getDamager();
			// Wither skeletons and baby zombies get their own names here, so they take separate
			// keys such as DMG_WITHERSKELETON.
			entName = SpawnListener.getSkeletonType(skel);
			
		//Controller for zombie types
		} else if (entName.equals("ZOMBIE")) {
			Zombie zomb = (Zombie) event.getDamager();
			entName = SpawnListener.getZombieType(zomb);
		}
		//if the damager is an arrow and a skeleton has shot a bow
		if(ent == EntityType.ARROW && isSkeleton){
			//treat the arrow damage as skeleton damage
			entName = "SKELETON";
		}
		
		//if the config contains a damage value for the assigned entity name, apply it to the damage of the event
		if (EasyMobs.configC.contains("DMG_" + entName)) {
			// A configured DMG_ value replaces the damage outright and takes priority over the
			// creeper modifier below.
			event.setDamage(EasyMobs.configC.getDouble("DMG_" + entName));
		//if the damager does not have any values in the config, but he is a creeper, apply the creeper modifier
		} else if (entName.equals("CREEPER")) {
			// This reads the plugin's getConfig() rather than configC. For example, 10 damage with
			// CREEP_MODIFIER 0.5 becomes 5.
			event.setDamage(event.getDamage() * plugin.getConfig().getDouble("CREEP_MODIFIER"));
		}
		
		
	}
	
	/* The following event catches skeletons when they shoot arrows
	 * It is needed because the damage caused by arrows by skeletons needs
	 * to be distinguished from arrows shot by players
	 */
	@EventHandler
	public void arrowShot(EntityShootBowEvent event) {
		LivingEntity eShooter = event.getEntity();
		String tShooter = eShooter.getType().toString();
		isSkeleton = tShooter.equals("SKELETON");
	}
	
}
