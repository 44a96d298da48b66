// Stand-in for Minecraft's sound instance.
package net.minecraft;

public interface class_1113 {
	class_2960 method_4775();

	class_3419 method_4774();

	float method_4782();

	double method_4784();

	double method_4779();

	double method_4778();

	static class_5819 method_43221() {
		return new class_5819();
	}

	/**
	 * Only one constant exists here, while Minecraft's attenuation type has two, none and linear.
	 */
	enum class_1114 {
		field_5478
	}
}
