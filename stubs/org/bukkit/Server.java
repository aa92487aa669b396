// Stand-in for a Minecraft server and its Bukkit Server, which no registry here serves: the start.
// It loads the plug-in as a server would and plays the game's part from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, World> worlds = new HashMap<String, World>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    /** Makes the worlds, then loads and enables the plug-in with its data folder under pluginsFolder. */
    public Server(File pluginsFolder) throws ReflectiveOperationException {
        // Unlike Bukkit, which refuses to set its server twice, each new Server replaces the
        // static one, so Bukkit.getServer() follows the latest instance.
        Bukkit.server = this;
        for (String name : new String[] {"world", "world_nether", "world_the_end"}) worlds.put(name, new World());
        plugin = JavaPlugin.load(this, pluginsFolder);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    /** Reads console lines from standard input until "stop" or its end. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }

    /** One console line: spawn, shoot, hit or kill plays the game's part, anything else is a command. */
    public void console(String line) {
        List<String> words = new ArrayList<String>(Arrays.asList(line.trim().split("\\s+")));
        String verb = words.remove(0);
        if (verb.isEmpty()) return;
        if (!Arrays.asList("spawn", "shoot", "hit", "kill").contains(verb)) {
            // Commands are looked up only among those this plug-in's plugin.yml declares, by the
            // lower-cased verb. The label passed on keeps its typed case.
            PluginCommand command = plugin.getCommand(verb.toLowerCase());
            CommandSender console = message -> System.out.println(message);
            if (command == null) System.out.println("Unknown command. Type \"help\" for help.");
            else command.execute(console, verb, words.toArray(new String[0]));
            return;
        }
        EntityType type = EntityType.valueOf(words.remove(0).toUpperCase());
        boolean baby = words.remove("baby"), wither = words.remove("wither"), byPlayer = words.remove("player");
        Entity entity = type == EntityType.ZOMBIE ? new Zombie(baby)
                : type == EntityType.SKELETON ? new Skeleton(wither ? Skeleton.SkeletonType.WITHER : Skeleton.SkeletonType.NORMAL)
                : type == EntityType.PLAYER ? new Player()
                : type == EntityType.ARROW ? new Entity(type) : new LivingEntity(type);
        if (verb.equals("hit")) {
            EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(entity, Double.parseDouble(words.get(0)));
            pluginManager.callEvent(event);
            System.out.println("damage " + event.getDamage());
        } else if (verb.equals("spawn")) {
            pluginManager.callEvent(new CreatureSpawnEvent((LivingEntity) entity));
            System.out.println(entity);
        } else if (verb.equals("shoot")) {
            pluginManager.callEvent(new EntityShootBowEvent((LivingEntity) entity));
        } else {
            if (byPlayer) ((LivingEntity) entity).setKiller(new Player());
            // A leading number is the dropped experience and each later word is one item. "kill
            // ZOMBIE player 5 ROTTEN_FLESH" gives a killer, 5 exp and one rotten flesh.
            int exp = !words.isEmpty() && words.get(0).matches("\\d+") ? Integer.parseInt(words.remove(0)) : 0;
            List<ItemStack> drops = new ArrayList<ItemStack>();
            for (String material : words) drops.add(new ItemStack(Material.valueOf(material.toUpperCase()), 1));
            EntityDeathEvent event = new EntityDeathEvent((LivingEntity) entity, drops, exp);
            pluginManager.callEvent(event);
            System.out.println("drops " + drops + " exp " + event.getDroppedExp());
        }
    }
}
