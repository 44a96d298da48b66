// Stand-in for Minecraft's sound manager: it hands each sound to its sound system.
package net.minecraft;

public record class_1144(class_1140 soundSystem) {
	public void method_4873(class_1113 sound) {
		soundSystem.method_4854(sound);
	}
}
