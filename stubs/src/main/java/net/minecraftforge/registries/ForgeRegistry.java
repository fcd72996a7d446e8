// Stand-in for Forge 43's ForgeRegistry: entries by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final String name;
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	ForgeRegistry(String name) {
		this.name = name;
	}

	@Override
	public void register(ResourceLocation key, V value) {
		// A repeated key overwrites here; Forge rejects duplicate names.
		entries.put(key, value);
		System.out.println("registered " + name + " " + key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}
}
