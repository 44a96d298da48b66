/*
 * Runs the host's main on a scripted input and reduces its printout to replays, which are the
 * sounds played at exactly 0,0,0, each given as its tick and short name.
 */
package com.obrelia.hmm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class VillagerEchoTest {
	// Runs the host on the input; gives each replay's tick and sound, once its pitch is checked.
	static String replays(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Client.main reads its script from System.in and prints with System.out, so both are
		// swapped before the call.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Client.main(new String[0]);
		StringBuilder replays = new StringBuilder();
		String tick = "";
		for (String line : out.toString().split("\n")) {
			String[] word = line.split(" ");
			if (word[0].equals("tick")) tick = word[1];
			// A play line reads play, id, x, y, z, pitch, value, so word[6] is the pitch; a replay
			// printed before any tick line gets an empty tick.
			if (line.contains(" 0.0 0.0 0.0 pitch ")) {
				float pitch = Float.parseFloat(word[6]);
				assertTrue(pitch >= 1 && pitch < 11, line);
				replays.append(tick).append(' ').append(word[1].replace("minecraft:entity.villager.", "")).append('\n');
			}
		}
		return replays.toString();
	}

	@Test
	void echoesGrowPerSoundAndEachVillagerReplaysEverySixTicks() throws Exception {
		// The script's tick 2 prints ticks 0 and 1, and its tick 13 prints ticks 2 to 14, so the
		// replay at tick 14 comes in the last tick.
		assertEquals("""
				0 yes
				2 trade
				6 no
				8 trade
				12 no
				14 trade
				""", replays("""
				villager 10 64 10 villager 40 64 40
				sound minecraft:entity.villager.ambient 10 64 10
				sound minecraft:entity.villager.yes 10 64 10
				sound minecraft:entity.villager.no 10 64 10
				tick 2
				sound minecraft:entity.villager.trade 40 64 40
				tick 13
				"""));
	}
}
