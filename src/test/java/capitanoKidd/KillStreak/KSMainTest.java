/*
 * Drives the plugin end to end through the stub server's text commands. Each test starts from an
 * empty temporary folder and captures from standard output everything that players and the console
 * are sent. Assertions then check that output, and the stats.yml the plugin wrote, read back with
 * the same YAML loader.
 */
package capitanoKidd.KillStreak;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KSMainTest {
	@TempDir
	File root;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	/**
	 * Each call builds a fresh server on the same folder, so a second call shows what survives a
	 * restart; the two joins register both players.
	 */
	void start() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server(root);
		run(1, "join Alice", "join Bob");
	}

	void run(int times, String... lines) throws Exception {
		for (int i = 0; i < times; i++)
			for (String line : lines)
				server.run(line);
	}

	File file(String name) {
		return new File(root, "plugins/MasterKS/" + name);
	}

	String stats(String name) {
		return YamlConfiguration.loadConfiguration(file("stats.yml")).getString(name);
	}

	/**
	 * A line counts only if it was printed whole, ending in a newline.
	 */
	void said(String... lines) {
		for (String line : lines)
			assertTrue(out.toString(UTF_8).contains(line + "\n"), line);
	}

	@Test
	void startWritesConfigAndKeepsStats() throws Exception {
		start();
		run(1, "die Bob Alice");
		start();
		run(1, "die Bob Alice");
		assertTrue(file("config.yml").exists());
		// One kill before the restart and one after give Kills=2 and KillStreak=2, so the rejoin
		// reloads the stats rather than resetting them.
		assertEquals("{Deaths=0, Kills=2, KillStreak=2}", stats("Alice"));
	}

	@Test
	void joinSavesZeroStats() throws Exception {
		start();
		assertEquals("{Deaths=0, Kills=0, KillStreak=0}", stats("Bob"));
	}

	@Test
	void killCountsAndAnnouncesStreaks() throws Exception {
		start();
		run(4, "die Bob Alice");
		assertEquals(0, out.size());
		// The fifth kill is announced to every online player; Alice's own death with no killer is
		// expected to leave her stats untouched.
		run(1, "die Bob Alice", "die Alice");
		said("[Alice] §6Alice §eis on a streak of §c5", "[Bob] §6Alice §eis on a streak of §c5");
		assertEquals("{Deaths=5, Kills=0, KillStreak=0}", stats("Bob"));
		assertEquals("{Deaths=0, Kills=5, KillStreak=5}", stats("Alice"));
	}

	@Test
	void ksShowsStatsToOperators() throws Exception {
		start();
		run(1, "die Bob Alice", "die Alice Bob", "die Alice Bob", "op Alice", "Alice /ks Bob", "Alice /killstreak Carol",
				"Bob /ks Alice", "/ks Alice");
		// Bob has one death and two kills after it, so his stats read Kills 2, Deaths 1,
		// KillStreak 2.
		said("[Alice] §aKills: §c2", "[Alice] §aDeaths: §c1", "[Alice] §aKillStreak: §c2",
				"[Alice] §cMasterKS »§a This player does not exist.", "[Bob] You do not have enough permission.",
				"[console] You can't perform this command.");
	}

	@Test
	void ksaResetsStatsOnDisk() throws Exception {
		start();
		run(1, "op Alice", "Alice /ksa reset Bob");
		assertNull(stats("Bob"));
		run(1, "Alice /ksa reset Bob", "Alice /ksa");
		said("[Alice] §cMasterKS » This player is not registered.", "[Alice] §cAdmin commands:");
	}

	@Test
	void ksaReloadReadsEditedMessage() throws Exception {
		start();
		run(5, "die Bob Alice");
		Files.writeString(file("config.yml").toPath(), "KSMessage: '%p has %ks'");
		run(1, "op Bob", "Bob /ksa reload");
		run(5, "die Alice Bob");
		said("[Alice] Bob has 5");
	}
}
