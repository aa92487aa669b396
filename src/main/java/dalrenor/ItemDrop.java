package dalrenor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Static helper for DROP_ entries of the form "<material>, <amount>, <chance %>", such as
 * "DIAMOND, 2, 25".
 */
public class ItemDrop {

	//returns the configured item when its roll wins, otherwise null
	public static ItemStack dropItem(String[] segmente) {
		//if the read drop is actually a drop (has 3 config entries)
		if(segmente.length == 3) {
			double percentage = Double.parseDouble(segmente[2]);
			// Math.random() is below 1, so chance 100 always drops and 0 almost never does;
			// "DIAMOND, 2, 25" gives two diamonds about one roll in four.
			if(Math.random() * 100 <= percentage) {
				int amount = Integer.parseInt(segmente[1]);
				return new ItemStack(Material.getMaterial(segmente[0]), amount);
			}
		}
		return null;
	}
}
