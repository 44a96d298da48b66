package com.obrelia.hmm;

import com.obrelia.hmm.data.VillagerSoundScheduler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric runs this as the common entrypoint; it registers a client tick hook that drives all
 * scheduled replays.
 */
public class NewTemplate implements ModInitializer {
	public static final String MOD_ID = "epitex";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Runs once at the end of every client tick, so DELAY_TICKS counts client ticks.
		ClientTickEvents.END_CLIENT_TICK.register(client -> VillagerSoundScheduler.tick());
	}
}
