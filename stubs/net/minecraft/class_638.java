// Stand-in for Minecraft's client world: it holds villagers and finds them in a box.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_638 {
	public final List<class_1646> entities = new ArrayList<>();

	public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(e -> box.contains(e.x(), e.y(), e.z())).filter(type::isInstance).map(type::cast).filter(predicate).toList();
	}
}
