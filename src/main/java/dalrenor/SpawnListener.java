package dalrenor;

import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Customizes a mob at spawn from keys prefixed HP_, POT_, ARM_, WP_ and NAME_ followed by the
 * derived entity name. Existing armor is cleared before ARM_ equipment is applied.
 */
public class SpawnListener implements Listener {
	EasyMobs plugin;

	public SpawnListener(EasyMobs instance) {
		plugin = instance;		
	}

	@SuppressWarnings("unchecked")
	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		
		EntityType ent = event.getEntityType();
		String entName = ent.toString();
			
		//Controller for skeleton types
		if (entName.equals("SKELETON")) {
			Skeleton skel = (Skeleton) event.getEntity();
			// These derived names must match those used in the damage and death listeners, so one
			// config name covers spawn, damage and death.
			entName = getSkeletonType(skel);
				
		//Controller for zombie types
		} else if (entName.equals("ZOMBIE")) {
			Zombie zomb = (Zombie) event.getEntity();
			entName = getZombieType(zomb);
		}
			
		//if you can find the enity type in the configuration file, proceed
		if(EasyMobs.configC.contains("HP_" + entName)) {
				
			//get the spawned entity
			LivingEntity entL = event.getEntity();
			//fetch the max health assigned to the entity from the config and store it as a double
			double health = EasyMobs.configC.getDouble("HP_" + entName);
			//change the maximum health and current health of the mob to the health
			entL.setMaxHealth(health);
			// Max health is set first, because Bukkit rejects setHealth above the current maximum.
			entL.setHealth(health);
		}
		//Potion effect logic. Same as above, but with a chance to apply
		if(EasyMobs.configC.contains("POT_" + entName)) {
			List<String> potList = (List<String>) EasyMobs.configC.getList("POT_" + entName);
			for(String i : potList) {
				String segmente[] = i.split(Pattern.quote(", "));
				// Entries read "<effect>, <seconds>, <amplifier>, <chance %>". "SPEED, 30, 1, 50"
				// gives a 50% chance of Speed II for 600 ticks; amplifier 0 is level I.
				if(segmente.length == 4) {
					double chance = Double.parseDouble(segmente[3]);
					if(Math.random() * 100 <= chance) {
						String potEff = segmente[0];
						int duration = Integer.parseInt(segmente[1]);
						int amplifier = Integer.parseInt(segmente[2]);
						//a duration of 0 means 28 days in ticks, otherwise convert seconds to ticks
						if (duration == 0) {
							duration = 48384000;
						} else {
							duration = duration * 20;
						}
						LivingEntity entL = event.getEntity();
						entL.addPotionEffect(new PotionEffect(PotionEffectType.getByName(potEff), duration, amplifier));
					}
					
				}
			}
		}
		//if you can find the enity type in the configuration file, proceed
		if(EasyMobs.configC.contains("ARM_" + entName)) {
			
			//get the spawned entity
			LivingEntity entL = event.getEntity();
			
			//take any armor already present and put it into f-nirvana
			entL.getEquipment().setArmorContents(null);
			
			//call the equip armor method
			ItemEquip.equipItem(entL, entName);
		}
		
		//if you can find the enity type in the configuration file, proceed
		if(EasyMobs.configC.contains("WP_" + entName)) {
			LivingEntity entL = event.getEntity();
			//call the equip weapon method
			ItemEquip.equipWeapon(entL, entName);
		}
		//if you can find the enity type in the configuration file, proceed
		if(EasyMobs.configC.contains("NAME_" + entName)) {
			List<String> nameList = (List<String>) EasyMobs.configC.getList("NAME_" + entName);

			//generate a random number in the lenght of the list
			Random rG = new Random();
			// nextInt needs a size above zero, so an empty NAME_ list throws here.
			int index = rG.nextInt(nameList.size());
			
			//store the name to use onto the mob
			String mobName = nameList.get(index);
			
			//enable custom mob nametags and set the custom name from above
			event.getEntity().setCustomNameVisible(true);
			// '#' marks color codes in configured names, so "#cBoss" shows "Boss" in red.
			event.getEntity().setCustomName(ChatColor.translateAlternateColorCodes('#', mobName));
		}
	}	
	
	//Controller methods for redefining entity names
	public static String getSkeletonType(Skeleton skel) {
		// Wither skeletons share EntityType SKELETON and are told apart only by their skeleton
		// type.
		if(skel.getSkeletonType().toString().equals("WITHER")) {
			return"WITHERSKELETON";
		} else {
			return"SKELETON";
		}
	}
	
	/**
	 * Baby zombies share EntityType ZOMBIE and use keys such as HP_BABYZOMBIE.
	 */
	public static String getZombieType(Zombie zomb) {
		if(zomb.isBaby()) {
			return"BABYZOMBIE";
		} else {
			return"ZOMBIE";
		}
	}

}
