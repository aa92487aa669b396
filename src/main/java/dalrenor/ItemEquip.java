package dalrenor;

import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

/**
 * Static helpers that equip spawning mobs from ARM_ and WP_ entries. Percentages run from 0 to
 * 100, not 0 to 1.
 */
public class ItemEquip {
	
	//Method to equip the armor onto the entity
	@SuppressWarnings("unchecked")
	public static void equipItem(LivingEntity entL, String entName) {
				
		//if the armor key for the mob is a string
		if(EasyMobs.configC.isString("ARM_" + entName)) {
			// String form "<material prefix>, <chance %>, <drop %>" gives a full set. "IRON, 30,
			// 5" equips IRON_BOOTS through IRON_HELMET together on one 30% roll, each with drop
			// chance 0.05.
			String segmente[] = EasyMobs.configC.getString("ARM_" + entName).split(Pattern.quote(", "));
			
			//if the read mob armor is actually an armor piece (has 3 config entries)
			if(segmente.length == 3){
				
				//store the percentage of the key-value
				double percentage = Double.parseDouble(segmente[1]);

			    // Math.random()*100 lies in [0,100), so a chance of 100 always passes.
			    if(Math.random() * 100 <= percentage) {
			    	//store the type of item the entity should wear
					String type = segmente[0];
					//store the drop chance as a fraction (converted e.g. 50 to 0.50)
					float dropChance = Float.parseFloat(segmente[2]) / 100;
					//build the material name of the boots
					String armor = type + "_BOOTS";
					//call the drop set method with the currently active material
					dropSet(dropChance, entL, armor);
					//repeit the above steps for all the armor types
					armor = type + "_LEGGINGS";
					dropSet(dropChance, entL, armor);
					armor = type + "_CHESTPLATE";
					dropSet(dropChance, entL, armor);
					armor = type + "_HELMET";
					dropSet(dropChance, entL, armor);
			   }
			}
			
		//If the armor key for the mob is a list
		} else if(EasyMobs.configC.isList("ARM_" + entName)) {
			// List form: each entry names a full material, such as "DIAMOND_HELMET, 50, 10", and
			// gets its own roll. A later entry for the same slot overwrites an earlier one.
			List<String> armList = (List<String>) EasyMobs.configC.getList("ARM_" + entName);
			
			for(String i : armList) {
				String segmente[] = i.split(Pattern.quote(", "));
				//if the read mob armor is actually an armor piece (has 3 config entries)
				if(segmente.length == 3){
					
					//store the percentage of the key-value
					double percentage = Double.parseDouble(segmente[1]);

				    if(Math.random() * 100 <= percentage) {
				    	//store the type of item the entity should wear
						String armor = segmente[0];
						//store the drop chance as a fraction (converted e.g. 50 to 0.50)
						float dropChance = Float.parseFloat(segmente[2]) / 100;
						//call the drop set method with the selected armor
						dropSet(dropChance, entL, armor);
				   }
				}
			}
		}
	}		


	//method that equips the held weapon in the entity's hand based on the configured entries
	@SuppressWarnings("unchecked")
	public static void equipWeapon(LivingEntity entL, String entName) {
		// Only called when a WP_ key exists. Entries are tried in order, and the first one that
		// wins its roll is equipped. Two entries at 50% each give the second an effective 25%.
		List<String> wpList = (List<String>) EasyMobs.configC.getList("WP_" + entName);
		
			for(String i : wpList) {
				String segmente[] = i.split(Pattern.quote(", "));
				
				//if the read mob weapon is actually a weapon (has 3 config entries)
				if(segmente.length == 3){
					double percentage = Double.parseDouble(segmente[1]);
					//if the random number is smaller or the same as the configured percentage:
				    if(Math.random() * 100 <= percentage) {
				    	//make sure the current item in hand is null
				    	entL.getEquipment().setItemInHand(null);
				    	// The damage value is drawn from 0 to maxDur inclusive, so the weapon can
				    	// spawn anywhere from new to fully worn.
				    	String weapon = segmente[0];
				    	
				    	//store the drop chance as a fraction (converted e.g. 50 to 0.50)
				    	float dropChance = Float.parseFloat(segmente[2]) / 100;
				    	
						//generate a new random generator
						Random rd = new Random();
						//store the maximum possible durability
						int maxDur = Material.getMaterial(weapon).getMaxDurability();
						//and store a random durability in the ealier defined range
						int rnd = rd.nextInt(maxDur + 1);
						//store the weapon with random durability in an itemstack
						ItemStack weaponStack = new ItemStack(Material.getMaterial(weapon), 1, (short) rnd);
						//set the item in the entity's hand
						entL.getEquipment().setItemInHand(weaponStack);
						//set the chance for the weapon to be dropped
						entL.getEquipment().setItemInHandDropChance(dropChance);
						// Later entries are not rolled once a weapon is equipped.
						return;
				    }
				}
			}
	}
		
	//set the appropriate armor part and define the drop chance
	public static void dropSet(float dropChance, LivingEntity entL, String armor) {
		//generate a new random generator
		Random rd = new Random();
		//store the maximum possible durability
		int maxDur = Material.getMaterial(armor).getMaxDurability();
		//and store a random durability in the ealier defined range
		int rnd = rd.nextInt(maxDur + 1);
		//set the new item as a stack with the selected parameters
		ItemStack armorStack = new ItemStack(Material.getMaterial(armor), 1, (short) rnd);
		//define from the item name where it should be placed on the entity
		if(armor.contains("HELMET")) {
			// The slot is chosen by substring of the material name. A name matching no slot builds
			// a stack that is never equipped.
			entL.getEquipment().setHelmetDropChance(dropChance);
			entL.getEquipment().setHelmet(armorStack);
		} else if(armor.contains("CHESTPLATE")) {
			entL.getEquipment().setChestplateDropChance(dropChance);
			entL.getEquipment().setChestplate(armorStack);
		} else if(armor.contains("LEGGINGS")) {
			entL.getEquipment().setLeggingsDropChance(dropChance);
			entL.getEquipment().setLeggings(armorStack);
		} else if(armor.contains("BOOTS")) {
			entL.getEquipment().setBootsDropChance(dropChance);
			entL.getEquipment().setBoots(armorStack);
		}
	}
	
}
