/*
 * Scripts a villager at 1,0,1, one at 100,64,100 and a mix of sounds, then checks through
 * VillagerEchoTest.replays that the only replays printed are yes at tick 0 and no at ticks 6 and
 * 12.
 */
package com.obrelia.hmm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class DetectionRulesTest {
	/**
	 * The script prints ticks 0 to 20, because tick 1 prints tick 0 and tick 20 prints ticks 1
	 * through 20.
	 */
	@Test
	void onlyVillagerSoundsNearAVillagerRaiseTheCountAndAZeroAxisIsNoBar() throws Exception {
		// The villager at y = 0 stands near 0,0,0, where its replays play.
		assertEquals("""
				0 yes
				6 no
				12 no
				""", VillagerEchoTest.replays("""
				villager 1 0 1 villager 100 64 100
				sound minecraft:entity.pig.ambient 1 0 1
				sound other:entity.villager.yes 1 0 1
				sound minecraft:entity.villager.yes 106 64 100
				sound minecraft:entity.villager.ambient 1 0 1
				sound minecraft:entity.villager.yes 1 0 1
				tick 1
				sound minecraft:entity.villager.no 1 0 1
				tick 20
				"""));
	}
}
