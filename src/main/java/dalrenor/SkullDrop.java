package dalrenor;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Static helper for skull drops, with the chance in percent from SKULL_ plus the derived name.
 */
public class SkullDrop {

	/**
	 * The index of each name is its skull data value: skeleton 0, wither skeleton 1, zombie 2,
	 * player 3 and creeper 4.
	 */
	static List<String> skullTypes = Arrays.asList("SKELETON", "WITHERSKELETON", "ZOMBIE", "PLAYER", "CREEPER");

	//returns one skull of the entity when a SKULL_ key exists and its roll wins, otherwise null
	public static ItemStack dropSkull(String entName) {
		if(EasyMobs.configC.contains("SKULL_" + entName)) {
			double percentage = EasyMobs.configC.getDouble("SKULL_" + entName);
			// Chance 100 always drops; chance 0 drops almost never.
			if(Math.random() * 100 <= percentage) {
				// A name missing from skullTypes gives indexOf -1, so the skull gets data value
				// -1.
				return new ItemStack(Material.SKULL_ITEM, 1, (short) skullTypes.indexOf(entName));
			}
		}
		return null;
	}
}
