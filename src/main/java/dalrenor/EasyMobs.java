package dalrenor;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * configC is static so that the listeners and ItemEquip can read it without a reference to this
 * instance.
 */
public class EasyMobs extends JavaPlugin {
	
	//Define the different listeners
	public DamageListener damageListener = new DamageListener(this);
	public DeathListener deathListener = new DeathListener(this);
	public SpawnListener spawnListener = new SpawnListener(this);
	
	private CommandExecute myExecutor;
	
	/**
	 * Null until onEnable loads it. Every listener reads it on each event.
	 */
	public static FileConfiguration configC = null;
	private File configFile = null;
		
	@Override
	public void onEnable() {		
		PluginManager pManager = getServer().getPluginManager();
		pManager.registerEvents(damageListener, this);
		pManager.registerEvents(deathListener, this);
		pManager.registerEvents(spawnListener, this);
		
		//Create the config if it does not exist
		saveDefaultConfig();
		
		System.out.println("[EasyMobs] enabled. Thank you for using this plugin!");
		
		//define the config configuration file
		configFile = new File(getDataFolder(), "config.yml");
		// This is a separate YamlConfiguration from getConfig(). saveDefaultConfig must run first
		// so the file exists on the first start.
		configC = YamlConfiguration.loadConfiguration(configFile);
		
		//associate the executor to the class and it's registering
		myExecutor = new CommandExecute(this);
		// "easymobs" must be declared in plugin.yml, otherwise getCommand returns null.
		this.getCommand("easymobs").setExecutor(myExecutor);
		
		//execute the world spawn flags
		doWorldSpawn();
	}
	
	@Override
	public void onDisable() {
		System.out.println("[EasyMobs] disabled. Thank you for using this plugin!");
	}
	
	//This method sets the world spawn flags for animals and monsters for each configured World
	@SuppressWarnings("unchecked")
	public void doWorldSpawn() {
		//only do this if the config key WS exits
		if(configC.contains("WS")) {
			
			List<String> worldList = (List<String>) configC.getList("WS");
			
			for(String i : worldList) {
				
				// Each WS entry is "<world>, <monsters>, <animals>". For example, "world, false,
				// true" turns off monster spawning and keeps animals. parseBoolean treats anything
				// but "true" as false.
				String segmente[] = i.split(Pattern.quote(", "));
				
				//store whether animals and monsters should spawn
				boolean allowMonsters = Boolean.parseBoolean(segmente[1]);
				boolean allowAnimals = Boolean.parseBoolean(segmente[2]);
					
				//skip a world that is not loaded, then set the allowMonsters and allowAnimals flags
				World world = Bukkit.getServer().getWorld(segmente[0]);
				if(world == null) continue;
				world.setSpawnFlags(allowMonsters, allowAnimals);
				System.out.println("[EasyMobs] set monster spawn to: " + allowMonsters + " and animal spawn to: " + allowAnimals + " on world: " + segmente[0]);
			}
		}
	}
	
	
}
