/*
 * Draws vanity images over the top-left corner of the game screen before the GUI is rendered each
 * frame, depending on checks made against the local player. The handler runs as a client-only
 * event subscriber. It sets blending and colour state, draws up to five 42 by 66 textures at a
 * single spot, and then resets the state it changed. Nothing is drawn unless
 * PlayerModelByItselfDisplayOverlayIngameProcedure accepts the player. Past that check, each of
 * the five images has its own procedure that decides whether it appears.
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
public class InGameDisplayedOverlay {
	/**
	 * HIGHEST priority puts this handler ahead of lower-priority listeners for the same Pre event,
	 * so anything those listeners draw lands over these images.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// anchored at the top-left corner of the screen
		int posX = 0;
		int posY = 0;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player field is read fresh every frame and can be null. In that case world stays
		// null and the coordinates stay 0, and the null player is still handed to the gate
		// procedure below, which has to cope with it.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Colour is blended by source alpha over what is already on screen, while the alpha
		// channel takes the source value alone (ONE, ZERO).
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// A colour of 1,1,1,1 means the textures below are drawn without tint.
		RenderSystem.m_157429_(1, 1, 1, 1);
		if (PlayerModelByItselfDisplayOverlayIngameProcedure.execute(entity)) {
			{
				// All five images go to the same spot, 27, 14, at 42 by 66.
				// If several conditions hold, each later image covers the earlier ones, so End
				// ends up on top.
				if (OvergrownVanityProcedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities0.png"));
					Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0,
							0, 42, 66, 42, 66);
				}
				if (CaverVanityDisplayConditionProcedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities1.png"));
					Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0,
							0, 42, 66, 42, 66);
				}
				if (SculkVanityProcedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities2.png"));
					Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0,
							0, 42, 66, 42, 66);
				}
				if (NetherVanityProcedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities3.png"));
					Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0,
							0, 42, 66, 42, 66);
				}
				if (EndVanityProcedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanities4.png"));
					Gui.m_93133_(event.getPoseStack(), posX + 27, posY + 14, 0,
							0, 42, 66, 42, 66);
				}
			}
		}
		// These resets run whether or not any image was drawn. m_69458_ gets true to undo the
		// false passed before drawing, and the colour goes back to 1,1,1,1, so later GUI rendering
		// starts from that state.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
