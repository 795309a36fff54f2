/*
 * Runs the voice plug-in through Server: each test deletes the saved config, boots a fresh server
 * printing into one buffer, feeds it console lines and matches the printed text. run clears the
 * buffer first and waits two ticks after; edit rewrites the config file on disk and reloads.
 */
package com.gallerex.hps.voicesupport;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.*;

public class VoiceSupportTest {
	private static final Path config = Path.of("target/plugins/VoiceSupport/config.yml");
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Deleting first makes each test start from defaults, not a config edited by an earlier
		// test.
		Files.deleteIfExists(config);
		server = new Server(new File("target/plugins"), new PrintStream(out, true));
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) server.console(line);
		Bukkit.getScheduler().runTaskLater(null, () -> {}, 2).get(); // past the cooldown
		return out.toString();
	}

	private String edit(String from, String to) throws Exception {
		Files.writeString(config, Files.readString(config).replace(from, to));
		return run("/hpsvs reload");
	}

	@Test
	public void startEnables() throws Exception {
		// [^&] matches the translated colour marker, so a raw &2 left untranslated would fail.
		assertTrue(out.toString().matches("\\[CONSOLE] [^&]2\\[HarryPotterSpellsVoiceSupport] [^&]aNow enabled.\\s+"));
	}

	@Test
	public void commandToggles() throws Exception {
		String text = run("Steve /hpsvs", "Steve /hpsvs x", "/hpsvs", "Steve /harrypotterspellsvoicesupport");
		assertTrue(text.matches("(?s).*on\\..*off\\..*on\\.\\s+") && !text.contains("CONSOLE"));
	}

	@Test
	public void reloadReadsEditedConfig() throws Exception {
		assertTrue(edit("Voice casting is on.", "Wands up.").contains("Successfully reloaded."));
		assertTrue(run("/hpsvs foo", "Steve /hpsvs").matches("(?s).*only available command.*Wands up.\\s+"));
	}

	@Test
	public void joinTurnsTogglersBackOn() throws Exception {
		// Two toggles leave Steve off; joining must turn him back on, and Alex, who never toggled,
		// gets no line.
		run("Steve /hpsvs", "Steve /hpsvs");
		assertTrue(run("join Steve", "join Alex").matches("\\[Steve] .*is on.\\s+"));
		assertTrue(run("Steve lumos").contains("spellswitch"));
	}

	@Test
	public void spokenSpellSwitches() throws Exception {
		assertTrue(run("Steve /hpsvs", "Steve lumos").contains("Steve issued server command: /spellswitch lumos"));
	}

	@Test
	public void voiceIsDroppedWhenOffNoSpellOrCoolingDown() throws Exception {
		assertFalse(run("Steve lumos", "Steve /hpsvs", "Steve /hpsvs", "Steve lumos", "Steve /hpsvs", "Steve hello").contains("spellswitch"));
		// Split gives 2 pieces only for exactly one "spellswitch lumos" (two would give 3), so the
		// cooldown must drop the second.
		assertEquals(2, run("Steve lumos", "Steve lumos").split("spellswitch lumos").length);
		assertTrue(run("Steve lumos").contains("spellswitch lumos"));
	}

	@Test
	public void chatModeCastsKnownSpellsOnly() throws Exception {
		edit("chat_mode: false", "chat_mode: true");
		assertTrue(run("Steve /hpsvs", "Steve lumos").endsWith("[Steve] You cast lumos.\n"));
		assertFalse(run("Steve nox", "Steve lumos").matches("(?s).*(You cast|spellswitch).*"));
	}
}
