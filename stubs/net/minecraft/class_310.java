// Stand-in for the Minecraft client: the running one, its sound manager and its world.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	private final class_1144 soundManager;
	public class_638 field_1687;

	public class_310(class_1144 soundManager, class_638 world) {
		this.soundManager = soundManager;
		this.field_1687 = world;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1144 method_1483() {
		return soundManager;
	}
}
