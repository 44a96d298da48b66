/*
 * Client-side entrypoint whose initialization hook is empty, so it registers nothing.
 */
package com.obrelia.hmm;

import net.fabricmc.api.ClientModInitializer;

public class NewTemplateClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
