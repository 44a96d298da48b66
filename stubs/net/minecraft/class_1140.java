// Stand-in for Minecraft's sound system: it plays nothing and prints each sound it is handed.
package net.minecraft;

public class class_1140 {
	public class_11518 method_4854(class_1113 sound) {
		System.out.println("play " + sound.method_4775().method_12836() + ":" + sound.method_4775().method_12832() + " " + sound.method_4784()
				+ " " + sound.method_4779() + " " + sound.method_4778() + " pitch " + sound.method_4782());
		return new class_11518();
	}

	public static class class_11518 {
	}
}
