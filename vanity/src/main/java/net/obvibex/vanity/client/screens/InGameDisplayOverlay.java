/*
 * Draws vanity images onto the in-game HUD before the standard GUI pass of every frame. Nothing is
 * drawn unless PlayerModelByItselfDisplayOverlayIngameProcedure returns true for the client
 * player. Past that check, each of five procedures picks whether its own 42x66 image is drawn.
 * Render state is changed before drawing and set back afterwards.
 */
package net.obvibex.vanity.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.obvibex.vanity.procedures.CaverVanityDisplayConditionProcedure;
import net.obvibex.vanity.procedures.EndVanityProcedure;
import net.obvibex.vanity.procedures.NetherVanityProcedure;
import net.obvibex.vanity.procedures.OvergrownVanityProcedure;
import net.obvibex.vanity.procedures.PlayerModelByItselfDisplayOverlayIngameProcedure;
import net.obvibex.vanity.procedures.SculkVanityProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class InGameDisplayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Both stay 0, so every image lands at a fixed (27, 14) from the top-left corner, whatever
		// the window size.
		int posX = 0;
		int posY = 0;
		Level _world = null;
		double _x = 0;
		double _y = 0;
		double _z = 0;
		// This is null when there is no client player; the procedures below still receive it, null
		// or not.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			_world = entity.f_19853_;
			_x = entity.m_20185_();
			_y = entity.m_20186_();
			_z = entity.m_20189_();
		}
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Colour is blended by the source alpha (SRC_ALPHA with ONE_MINUS_SRC_ALPHA). The alpha
		// factors ONE and ZERO make the written alpha the source's own alpha.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		if (PlayerModelByItselfDisplayOverlayIngameProcedure.execute(entity)) {
			// All five images share one 42x66 rectangle, so when several conditions hold, later
			// ones cover earlier ones. The order is overgrown, caver, sculk, nether, end; with
			// both the overgrown and the end check true, the end image is the one left on top.
			if (OvergrownVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities0.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0, 0, 42, 66, 42, 66);
			}
			if (CaverVanityDisplayConditionProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities1.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0, 0, 42, 66, 42, 66);
			}
			if (SculkVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities2.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0, 0, 42, 66, 42, 66);
			}
			if (NetherVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities3.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0, 0, 42, 66, 42, 66);
			}
			if (EndVanityProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities4.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0, 0, 42, 66, 42, 66);
			}
		}
		// Sets m_69458_ back to true and resets the colour to 1,1,1,1, undoing the setup made
		// before drawing, so later drawing in the frame starts from these values.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
