package dalrenor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that adjusts loot and experience on death, keyed by the same derived names used at
 * spawn.
 */
public class DeathListener implements Listener {
	
EasyMobs plugin;
	
	public DeathListener(EasyMobs instance) {
		plugin = instance;		
	}
	
	/**
	 * These are derived names, so WITHERSKELETON and BABYZOMBIE never get a skull drop.
	 */
	List<String> dropEntity = new ArrayList<String>(Arrays.asList("ZOMBIE", "SKELETON", "PLAYER", "CREEPER"));
	
	@SuppressWarnings("unchecked")
	@EventHandler
	public void onDeathEvent(EntityDeathEvent event) {
		
		// With DISABLE_DEFAULTS set, default items are cleared whoever killed the mob, so a mob
		// not killed by a player drops no items at all. Player deaths keep their drops.
		EntityType ent = event.getEntityType();
		String entName = ent.toString();

		//Controller for skeleton types
		if (entName.equals("SKELETON")) {
			Skeleton skel = (Skeleton) event.getEntity();
			entName = SpawnListener.getSkeletonType(skel);
			
		//Controller for zombie types
		} else if (entName.equals("ZOMBIE")) {
			Zombie zomb = (Zombie) event.getEntity();
			entName = SpawnListener.getZombieType(zomb);
		}
		
		//if the option for disabling the default loot is enabled
		if(EasyMobs.configC.getBoolean("DISABLE_DEFAULTS")) {
			//if the entity is NOT a player
			if(!entName.equals("PLAYER")) {
				//clear the default loot
				event.getDrops().clear();
			}
		}
		
		//if a player killed the entity, proceed
		if(event.getEntity().getKiller() != null) {
			//get the killer player
			Player killer = event.getEntity().getKiller();
			
			//if the killer is an online player
			if(killer.isOnline()) {
					
				// Custom EXP, item drops and skulls are only reached when an online player
				// made the kill. The EXP_ value is read as a double and truncated, so 7.9
				// gives 7.
				//if an exp drop is configured for an entity, proceed
				if(EasyMobs.configC.contains("EXP_" + entName)) {
					//change the droppedExp amount of the original drop to the one configured
					event.setDroppedExp((int) EasyMobs.configC.getDouble("EXP_" + entName));
				}
				
				//if an item drop for an entity is configured, proceed
				if(EasyMobs.configC.contains("DROP_" + entName)) {
					List<String> dropList = (List<String>) EasyMobs.configC.getList("DROP_" + entName);
					
					for(String i : dropList) {
						// Entries are split on ", " exactly, a comma plus one space. The segments
						// go to ItemDrop.dropItem, and a null result adds nothing.
						String segmente[] = i.split(Pattern.quote(", "));
						//call the item adding method for loot in item drop and store it
						ItemStack dropActual = ItemDrop.dropItem(segmente);
						
						//if the obtained drop actual is not null
						if(dropActual != null) {
							//add the drop actual to the drops
							event.getDrops().add(dropActual);
						}
							
						
					}
					
				}
				
				//if the entity is one that can drop a skull
				if(dropEntity.contains(entName)) {
					//receive the drop stack from the skulldrop class
					ItemStack dropSkullStack = SkullDrop.dropSkull(entName);
					//if the drop stack is not null
					if(dropSkullStack != null) {
						//add the drop stack to the entity drops
						event.getDrops().add(dropSkullStack);
					}
				}
			
				
			}
		}
	}
}
