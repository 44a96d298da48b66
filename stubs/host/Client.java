// Stand-in for Fabric Loader and the Minecraft client: loads the mod and plays what standard input says.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_1144;
import net.minecraft.class_1646;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Client {
	public static void main(String[] args) throws Exception {
		JsonObject mod = read("fabric.mod.json");
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
		if (args.length > 0 && args[0].equals("datagen")) {
			for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
			return;
		}

		// Each @Inject handler at HEAD runs on one instance of its mixin before a sound plays.
		Map<Method, Object> handlers = new LinkedHashMap<>();
		for (JsonElement file : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(file.getAsString());
			for (JsonElement name : config.getAsJsonArray("client")) {
				Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
				Object instance = mixin.getDeclaredConstructor().newInstance();
				for (Method handler : mixin.getDeclaredMethods()) {
					Inject inject = handler.getAnnotation(Inject.class);
					// Only HEAD handlers from the client mixin lists are kept, and each runs
					// before every sound played whatever target method its @Inject names, whereas
					// Mixin injects only into the named target.
					if (inject != null && inject.at()[0].value().equals("HEAD")) {
						handler.setAccessible(true);
						handlers.put(handler, instance);
					}
				}
			}
		}
		class_638 world = new class_638();
		class_310 client = new class_310(new class_1144(new class_1140() {
			@Override
			public class_11518 method_4854(class_1113 sound) {
				for (Map.Entry<Method, Object> handler : handlers.entrySet()) {
					try {
						handler.getKey().invoke(handler.getValue(), sound, new CallbackInfoReturnable<>(handler.getKey().getName(), false));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
				// The real play always follows the handlers, while Mixin skips the rest of a
				// method when a cancellable handler cancels.
				return super.method_4854(sound);
			}
		}), world);

		Scanner in = new Scanner(System.in).useLocale(Locale.ROOT);
		for (int tick = 0; in.hasNext();) {
			switch (in.next()) {
				case "villager" -> world.entities.add(new class_1646(UUID.randomUUID(), in.nextDouble(), in.nextDouble(), in.nextDouble()));
				case "sound" -> {
					String[] id = in.next().split(":");
					client.method_1483().method_4873(new class_1109(new class_2960(id[0], id[1]), class_3419.NEUTRAL, 1.0f, 1.0f, class_1113.method_43221(),
							false, 0, class_1113.class_1114.field_5478, in.nextDouble(), in.nextDouble(), in.nextDouble(), false));
				}
				case "tick" -> {
					for (int n = in.nextInt(); n > 0; n--) {
						System.out.println("tick " + tick++);
						ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
					}
				}
			}
		}
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	private static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Client.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
