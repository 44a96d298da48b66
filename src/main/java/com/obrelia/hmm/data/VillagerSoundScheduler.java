/*
 * Queues deferred tasks per villager UUID and drains them from the end-of-client-tick hook,
 * running at most one task per villager per tick. After a task runs, that villager waits out
 * DELAY_TICKS. A task run at tick T leaves ticks T+1 to T+5 for the countdown, so the next task
 * runs at T+6.
 */
package com.obrelia.hmm.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.class_1646;

public class VillagerSoundScheduler {
    private static final float TICKS_PER_SECOND = 20.0f;
    private static final int DELAY_TICKS = 5;

    private static final Map<UUID, Queue<Runnable>> villagerTasks = new HashMap<>();
    /**
     * Ticks still to wait for each villager. An absent entry counts as zero, so a new queue runs
     * its first task on the very next tick.
     */
    private static final Map<UUID, Integer> villagerDelays = new HashMap<>();

    public static void schedule(class_1646 villager, Runnable task) {
        villagerTasks.computeIfAbsent(villager.method_5667(), k -> new LinkedList<>()).add(task);
    }

    public static void tick() {
        Iterator<Map.Entry<UUID, Queue<Runnable>>> it = villagerTasks.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<UUID, Queue<Runnable>> entry = it.next();
            UUID villagerId = entry.getKey();
            Queue<Runnable> queue = entry.getValue();

            // Wait for delay
            int delay = villagerDelays.getOrDefault(villagerId, 0);
            if (delay > 0) {
                villagerDelays.put(villagerId, delay - 1); // countdown
                continue;
            }

            // Run next sound
            Runnable task = queue.poll();
            if (task != null) {
                task.run();
                villagerDelays.put(villagerId, DELAY_TICKS);
            }

            // Removal needs both conditions. A queue that became empty because a task just ran is
            // kept, so a task scheduled during that countdown still waits.
            if (queue.isEmpty() && task == null) {
                it.remove();
                villagerDelays.remove(villagerId);
            }
        }
    }
}
