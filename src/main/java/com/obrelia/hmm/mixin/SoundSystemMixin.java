/*
 * Hooks the start of a method that receives sounds. For each vanilla "entity.villager" sound with
 * a position, it queues echo tasks on the nearest villager within five blocks. The echo count
 * equals a global counter that grows by one per detection, so the first sound gets none and the
 * second gets one. The scheduler later plays each echo at 0,0,0, and the thread-local counter
 * makes the hook skip the sounds the echoes start.
 */
package com.obrelia.hmm.mixin;

import com.obrelia.hmm.data.ModData;
import com.obrelia.hmm.data.VillagerSoundScheduler;

import java.util.Comparator;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_1646;
import net.minecraft.class_238;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1140.class)
public class SoundSystemMixin {
	/**
	 * Each echo task adds one here before playing, and the hook's next call on that thread
	 * consumes it instead of treating the echo as new.
	 */
	@Unique
	private static final ThreadLocal<Integer> ignoreCounter = ThreadLocal.withInitial(() -> 0);

	@Inject(method = "method_4854(Lnet/minecraft/class_1113;)Lnet/minecraft/class_1140$class_11518;", at = @At("HEAD"))
	private void detectVillagerSounds(class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
		if (ignoreCounter.get() > 0) {
			ignoreCounter.set(ignoreCounter.get() - 1);
			return;
		}

		if (sound.method_4775() == null) return;

		if (sound.method_4775().method_12836().equals("minecraft") && sound.method_4775().method_12832().startsWith("entity.villager") && sound instanceof class_1109 psi) {
			// Replays are built at 0,0,0, so a sound there is passed over.
			if (psi.method_4784() == 0.0 && psi.method_4779() == 0.0 && psi.method_4778() == 0.0) return;

			class_1646 villager = findClosestVillager(psi.method_4784(), psi.method_4779(), psi.method_4778());
			if (villager != null) {
				// Each iteration queues a separate task, and the scheduler plays them six ticks
				// apart.
				for (int i = 0; i < ModData.VILLAGER_REPLAY_COUNT; i++) {
					VillagerSoundScheduler.schedule(villager, () -> {
						ignoreCounter.set(ignoreCounter.get() + 1);
						// Builds a copy of the original sound at 0,0,0 with volume 1 and
						// method_4782's value plus a random 0 to 10, then plays it.
						class_310.method_1551().method_1483().method_4873(new class_1109(
								sound.method_4775(),
								sound.method_4774(),
								1.0f,
								sound.method_4782() + (float) Math.random() * 10.0f,
								class_1113.method_43221(),
								false,
								0,
								class_1113.class_1114.field_5478,
								0.0,
								0.0,
								0.0,
								true
						));
					});
				}
				// Incremented after queuing, so a detection with counter n queues n echoes. For
				// example, the third detected sound (counter 2) queues two. The counter only grows
				// when a villager is found.
				ModData.VILLAGER_REPLAY_COUNT++;
			}
		}
	}

	private class_1646 findClosestVillager(double x, double y, double z) {
		class_310 client = class_310.method_1551();
		// Without field_1687 there is nowhere to search, so no echoes are queued.
		if (client.field_1687 == null) return null;

		// Searches a cube reaching 5 blocks each way from the sound and returns the villager with
		// the smallest method_5649 at that point, or null if none is inside.
		return client.field_1687.method_8390(class_1646.class, new class_238(x - 5, y - 5, z - 5, x + 5, y + 5, z + 5), v -> true)
				.stream()
				.min(Comparator.comparingDouble(v -> v.method_5649(x, y, z)))
				.orElse(null);
	}
}
