// Stand-in for Minecraft's villager: its UUID and position.
package net.minecraft;

import java.util.UUID;

public record class_1646(UUID method_5667, double x, double y, double z) {
	public double method_5649(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}
}
