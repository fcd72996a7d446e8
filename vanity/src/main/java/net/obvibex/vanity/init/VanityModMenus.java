/*
 * Declares the deferred menu-type register for the "vanity" namespace with one entry, vanity_gui,
 * built through IForgeMenuType.create so that VanityGUIMenu's constructor also receives the extra
 * buffer sent when the menu is opened.
 */
package net.obvibex.vanity.init;

import net.obvibex.vanity.world.inventory.VanityGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VanityModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "vanity");
	public static final RegistryObject<MenuType<VanityGUIMenu>> VANITY_GUI = REGISTRY.register("vanity_gui", () -> IForgeMenuType.create(VanityGUIMenu::new));
}
