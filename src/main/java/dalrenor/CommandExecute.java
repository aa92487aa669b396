package dalrenor;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Executor of the easymobs command. "/easymobs reload" reads config.yml again and applies the
 * world spawn flags again; anything else returns false, so the server shows the usage.
 */
public class CommandExecute implements CommandExecutor {
	EasyMobs plugin;

	public CommandExecute(EasyMobs instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the first argument is checked, ignoring case, so "/easymobs reload extra" also
		// reloads.
		if(args.length > 0 && args[0].equalsIgnoreCase("reload")) {
			//read the config again, for the listeners and for getConfig()
			EasyMobs.configC = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
			plugin.reloadConfig();
			//apply the world spawn flags again
			plugin.doWorldSpawn();
			sender.sendMessage("[EasyMobs] config reloaded.");
			return true;
		}
		return false;
	}
}
