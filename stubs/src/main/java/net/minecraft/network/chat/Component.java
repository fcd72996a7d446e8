// Stand-in for Minecraft 1.19.2's Component: literal text, or a key shown through the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
	/** en_us: each mod's assets/<modid>/lang/en_us.json, read as the mod loads. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	@Override
	public String toString() {
		return translatable ? LANGUAGE.getOrDefault(text, text) : text;
	}
}
