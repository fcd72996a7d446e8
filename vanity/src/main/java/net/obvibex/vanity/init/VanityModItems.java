/*
 * Declares the deferred item register for the "vanity" namespace and its single entry, VANITY,
 * whose supplier builds a VanityItem only when item registration fires.
 */
package net.obvibex.vanity.init;

import net.obvibex.vanity.item.VanityItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VanityModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "vanity");
	public static final RegistryObject<Item> VANITY = REGISTRY.register("vanity", () -> new VanityItem());
}
