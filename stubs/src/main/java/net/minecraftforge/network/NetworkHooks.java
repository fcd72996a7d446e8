// Stand-in for Forge 43's NetworkHooks: the server opens a menu, and the client builds the same menu from bytes.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = ++containerCounter;
		// Forge closes any open menu, passes the player's own inventory and sends a packet; this
		// builds a fresh Inventory and opens the client side in-process.
		AbstractContainerMenu menu = provider.m_7208_(id, new Inventory(player), player);
		player.f_36096_ = menu;
		System.out.println("server menu opened: " + menu.getClass().getName() + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
		openOnClient(menu.m_6772_(), id, provider.m_5446_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
	}

	private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, int id, Component title, FriendlyByteBuf extraData) {
		Minecraft minecraft = Minecraft.m_91087_();
		Inventory inventory = new Inventory(minecraft.f_91074_);
		T menu = type.create(id, inventory, extraData);
		minecraft.f_91074_.f_36096_ = menu;
		MenuScreens.getScreenFactory(type).ifPresent(factory -> minecraft.m_91152_(factory.create(menu, inventory, title)));
	}
}
