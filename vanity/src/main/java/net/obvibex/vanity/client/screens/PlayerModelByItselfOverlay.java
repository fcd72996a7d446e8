/*
 * Runs on every client GUI render through RenderGuiEvent.Pre and reads the local player from
 * Minecraft.m_91087_(). When PlayerModelByItselfDisplayOverlayIngameProcedure allows it, it layers
 * vanity textures and then the entity returned by DisplayPlayerModelInGUIProcedure at fixed
 * offsets from the top-left screen origin. RenderSystem state is set before the drawing and reset
 * afterwards, whether or not the overlay shows.
 */
package net.obvibex.vanity.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.obvibex.vanity.procedures.CaverVanityDisplayConditionProcedure;
import net.obvibex.vanity.procedures.DisplayPlayerModelInGUIProcedure;
import net.obvibex.vanity.procedures.EndVanityProcedure;
import net.obvibex.vanity.procedures.NetherVanityProcedure;
import net.obvibex.vanity.procedures.OvergrownVanityProcedure;
import net.obvibex.vanity.procedures.PlayerModelByItselfDisplayOverlayIngameProcedure;
import net.obvibex.vanity.procedures.SculkVanityProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge finds the static handler through this annotation, so no instance is ever created, and
 * Dist.CLIENT keeps it off dedicated servers.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class PlayerModelByItselfOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = 0;
		int posY = 0;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player may be null. Then world stays null, the coordinates stay 0, and each
		// procedure below receives the null entity.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// These state calls are paired with the calls after the conditional: m_69458_(false) is
		// undone by m_69458_(true), and the colour is set to 1, 1, 1, 1 on both sides.
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		if (PlayerModelByItselfDisplayOverlayIngameProcedure.execute(entity)) {
			// These are five separate ifs, not else-ifs, so several textures can apply at once.
			// Each gets the same arguments at offset 39, 14, so the order overgrown, caver, sculk,
			// nether, end decides which one is drawn last.
			if (OvergrownVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities0.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 39, posY + 14, 0, 0, 56, 88, 56, 88);
			}
			if (CaverVanityDisplayConditionProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities1.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 39, posY + 14, 0, 0, 56, 88, 56, 88);
			}
			if (SculkVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities2.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 39, posY + 14, 0, 0, 56, 88, 56, 88);
			}
			if (NetherVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities3.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 39, posY + 14, 0, 0, 56, 88, 56, 88);
			}
			if (EndVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities4.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 39, posY + 14, 0, 0, 56, 88, 56, 88);
			}
			// Only a LivingEntity result is rendered; a null or non-living result fails the
			// pattern match and is skipped.
			if (DisplayPlayerModelInGUIProcedure.execute(world, x, y, z, entity) instanceof LivingEntity livingEntity) {
				// Because posX and posY are 0, the entity is placed at 68, 91.
				InventoryScreen.renderEntityInInventoryRaw(posX + 68, posY + 91, 35, -0.75f, 0,
						livingEntity);
			}
		}
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
