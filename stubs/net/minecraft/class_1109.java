// Stand-in for Minecraft's positioned sound instance.
package net.minecraft;

/**
 * Each accessor returns its argument unchanged, while Minecraft's sound instance scales its pitch
 * by that of the sound it resolves.
 */
public record class_1109(class_2960 method_4775, class_3419 method_4774, float volume, float method_4782, class_5819 random,
		boolean repeat, int repeatDelay, class_1113.class_1114 attenuation, double method_4784, double method_4779, double method_4778,
		boolean relative) implements class_1113 {
}
