/*
 * Holds a global counter that the villager sound mixin reads and increments.
 */
package com.obrelia.hmm.data;

public class ModData {
    public static int VILLAGER_REPLAY_COUNT = 0;
}
