/*
 * On the client only, during mod-bus client setup, hands the registered VANITY_GUI menu type and
 * VanityGUIScreen's constructor to MenuScreens.m_96206_.
 */
package net.obvibex.vanity.init;

import net.obvibex.vanity.client.gui.VanityGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class VanityModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events are dispatched to mods in parallel, so enqueueWork moves the call onto the
		// main thread, where touching the shared MenuScreens state is serialized.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(VanityModMenus.VANITY_GUI.get(), VanityGUIScreen::new);
		});
	}
}
