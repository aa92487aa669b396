/*
 * Drives the EasyMobs plug-in end to end: most tests write a config.yml into a temporary plugins
 * folder, build a Server that loads and enables the plug-in, feed it console lines and check what
 * was printed. The @Before hook sends System.out into a buffer and the @After hook restores it.
 * The buffer is never cleared within a test, so checks either index into split lines or use
 * endsWith.
 */
package dalrenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plug-in through the stand-in server and plays each job from console lines. */
public class EasyMobsTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	/**
	 * Holds everything printed since the test began, including the enable message, across every
	 * run and console call.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	private Server server;

	@Before
	public void captureOutput() throws Exception {
		// Autoflush is on, so each println lands in the buffer before the next console line runs.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restoreOutput() {
		System.setOut(systemOut);
	}

	private File config() {
		return new File(plugins.getRoot(), "EasyMobs/config.yml");
	}

	/** Starts the server with this config.yml, then returns all that it printed after the lines. */
	private String run(String config, String... lines) throws Exception {
		config().getParentFile().mkdirs();
		// Written before the Server is built, so enabling reads this file instead of writing the
		// default one.
		Files.write(config().toPath(), config.getBytes(StandardCharsets.UTF_8));
		server = new Server(plugins.getRoot());
		return console(lines);
	}

	private String console(String... lines) throws Exception {
		for (String line : lines) server.console(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultConfigAndSetsWorldSpawnFlags() throws Exception {
		// No config.yml exists yet, so enabling writes the default one; the run below then
		// overwrites it and builds a second Server.
		server = new Server(plugins.getRoot());
		assertTrue(out.toString().contains("[EasyMobs] enabled."));
		assertTrue(new String(Files.readAllBytes(config().toPath())).contains("CREEP_MODIFIER: 1.0"));

		// The fresh Server's worlds start with both flags true, so "world_nether, false, true"
		// turns only that world's monsters off and leaves "world" untouched.
		run("WS: [\"world_nether, false, true\"]");
		assertFalse(Bukkit.getServer().getWorld("world_nether").getAllowMonsters());
		assertTrue(Bukkit.getServer().getWorld("world_nether").getAllowAnimals());
		assertTrue(Bukkit.getServer().getWorld("world").getAllowMonsters());
	}

	@Test
	public void spawnAppliesHealthEffectsArmourWeaponAndName() throws Exception {
		String output = run("HP_BABYZOMBIE: 40\n"
				+ "POT_BABYZOMBIE: [\"SPEED, 30, 1, 100\", \"REGENERATION, 0, 0, 100\", \"JUMP, 5, 1, 0\"]\n"
				+ "ARM_BABYZOMBIE: \"IRON, 100, 5\"\n"
				+ "WP_BABYZOMBIE: [\"DIAMOND_SWORD, 100, 10\", \"IRON_SWORD, 100, 10\"]\n"
				+ "NAME_BABYZOMBIE: [\"#cTiny\"]\n"
				+ "ARM_WITHERSKELETON: [\"GOLD_HELMET, 100, 50\", \"GOLD_BOOTS, 100\"]\n",
				"spawn ZOMBIE baby", "spawn SKELETON wither", "spawn ZOMBIE");
		// Index 0 is the enable message, so the spawned mobs are at 1, 2 and 3.
		String[] mobs = output.split("\n");
		String baby = mobs[1];
		// SPEED for 30 seconds becomes 600 ticks, which is 30 × 20. REGENERATION with duration 0
		// shows as 48384000 ticks. JUMP, at chance 0, is absent.
		assertTrue(baby.startsWith("ZOMBIE health 40.0/40.0 effects [SPEED 600 ticks amplifier 1, REGENERATION 48384000 ticks amplifier 0]"));
		for (String slot : new String[] {"boots IRON_BOOTS", "leggings IRON_LEGGINGS", "chestplate IRON_CHESTPLATE", "helmet IRON_HELMET"}) {
			// "IRON, 100, 5" fills all four armour slots, and its 5 percent drop chance shows as
			// 0.05.
			assertTrue(baby.matches(".* " + slot + " x1 durability \\d+ drop 0.05.*"));
		}
		// Both sword entries win at chance 100, yet only the diamond sword is expected, with a
		// durability no higher than its maximum of 1561.
		Matcher sword = Pattern.compile("hand DIAMOND_SWORD x1 durability (\\d+) drop 0.1 ").matcher(baby);
		assertTrue(sword.find());
		assertTrue(Integer.parseInt(sword.group(1)) <= 1561);
		assertTrue(baby.endsWith("name \u00A7cTiny"));
		// A wither skeleton reads the WITHERSKELETON keys: the helmet has drop chance 0.5, and the
		// boots entry, which has only two fields, is not applied.
		assertTrue(mobs[2].matches("SKELETON health 20.0/20.0 effects \\[\\] helmet GOLD_HELMET x1 durability \\d+ drop 0.5"));
		// A plain zombie takes none of the BABYZOMBIE settings.
		assertEquals("ZOMBIE health 20.0/20.0 effects []", mobs[3]);
	}

	@Test
	public void damageIsReplacedOrScaledAndArrowsFollowTheLastShot() throws Exception {
		String output = run("DMG_SKELETON: 7\nCREEP_MODIFIER: 0.5\n",
				"hit SKELETON 2", "hit CREEPER 10", "hit SPIDER 4",
				"shoot SKELETON", "hit ARROW 3", "shoot PLAYER", "hit ARROW 3");
		// The first three hits give 2 → 7 by DMG_SKELETON, creeper 10 × 0.5 = 5, and spider 4
		// unchanged. After "shoot SKELETON", an arrow's 3 becomes 7; after "shoot PLAYER" it stays
		// 3. Shoot lines print nothing.
		assertTrue(output.endsWith("damage 7.0\ndamage 5.0\ndamage 4.0\ndamage 7.0\ndamage 3.0\n"));
	}

	@Test
	public void deathSetsExperienceDropsAndSkullForPlayerKills() throws Exception {
		String output = run("DISABLE_DEFAULTS: true\nEXP_ZOMBIE: 7.9\nSKULL_ZOMBIE: 100\n"
				+ "DROP_ZOMBIE: [\"DIAMOND, 2, 100\", \"BONE, 3, 100\", \"EMERALD, 1, 0\", \"IRON_INGOT, 5\"]\n",
				"kill ZOMBIE player 5 ROTTEN_FLESH", "kill ZOMBIE 5 ROTTEN_FLESH", "kill PLAYER 3 DIAMOND");
		// On the player kill, DISABLE_DEFAULTS removes the rotten flesh. Diamond and bone are
		// added at 100 percent, and the two-field IRON_INGOT entry is skipped. The zombie skull
		// has data value 2, and 7.9 exp becomes 7. Without a killer the drops are cleared and exp
		// stays 5. PLAYER has no keys, so its drops and exp pass through.
		assertTrue(output.endsWith("drops [DIAMOND x2 durability 0, BONE x3 durability 0, SKULL_ITEM x1 durability 2] exp 7\n"
				+ "drops [] exp 5\n"
				+ "drops [DIAMOND x1 durability 0] exp 3\n"));
	}

	@Test
	public void reloadReadsTheEditedConfigAndOtherArgumentsShowUsage() throws Exception {
		run("HP_ZOMBIE: 30\n");
		// The running server is not rebuilt, so only "easymobs reload" can bring in this edit.
		Files.write(config().toPath(), "HP_ZOMBIE: 50\nWS: [\"world, false, false\"]\n".getBytes(), StandardOpenOption.TRUNCATE_EXISTING);
		String output = console("easymobs reload", "spawn ZOMBIE", "easymobs");
		assertTrue(output.contains("[EasyMobs] config reloaded.\nZOMBIE health 50.0/50.0"));
		assertFalse(Bukkit.getServer().getWorld("world").getAllowAnimals());
		// A bare "easymobs" makes the executor return false, so the declared usage is printed with
		// the label filled in.
		assertTrue(output.endsWith("/easymobs reload\n"));
	}
}
