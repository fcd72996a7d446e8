/*
 * A container screen for VanityGUIMenu that draws a frame, five vanity icons and two item images
 * at fixed offsets from f_97735_ and f_97736_, with seven buttons beside them. The constructor
 * copies the world, block position and player from the menu. m_7856_ builds the buttons, and each
 * one, when pressed, both sends a VanityGUIButtonMessage carrying its index and that position to
 * the server and runs VanityGUIButtonMessage.handleButtonAction locally with the same values.
 * m_7856_ passes true to m_90926_ and m_7379_ passes false, so the two calls bracket the screen's
 * lifetime.
 */
package net.obvibex.vanity.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.obvibex.vanity.VanityMod;
import net.obvibex.vanity.network.VanityGUIButtonMessage;
import net.obvibex.vanity.world.inventory.VanityGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VanityGUIScreen extends AbstractContainerScreen<VanityGUIMenu> {
	/**
	 * This is the very same static map as VanityGUIMenu.guistate, so buttons stored here can be
	 * reached through the menu class and outlive this screen; each m_7856_ call overwrites the
	 * same keys.
	 */
	private final static HashMap<String, Object> guistate = VanityGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container; every button message and local action uses these values.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_no_vanity_frame;
	Button button_overgrown_vanity;
	Button button_cavers_vanity;
	Button button_nethers_vanity;
	Button button_enderframe_vanity;
	Button button_no_vanity;
	Button button_sculkvanity;

	public VanityGUIScreen(VanityGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 0, and the background draw in m_7286_ uses them for drawn and texture
		// size, so that call gets 0 by 0; all other layout comes from fixed offsets.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("vanity:textures/screens/vanity_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass render so it sits underneath, and m_7025_ runs last
		// so it is drawn over everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanity_gui_frame.png"));
			// The 129 by 170 frame starts at -63, -85, so its middle is at about +1.5, 0, which
			// centres it on f_97735_, f_97736_.
			this.m_93133_(ms, this.f_97735_ - 63, this.f_97736_ - 85, 0, 0, 129, 170, 129, 170);
		}
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/overgrown_vanity.png"));
			// The five 14 by 22 icons form a column at x offset -51 with y at -56, -33, -10, 13
			// and 36, a step of 23 that leaves 1 pixel between them. In that order they sit level
			// with the overgrown (-53), cavers (-31), sculk (-10), nether (11) and ender (33)
			// buttons.
			this.m_93133_(ms, this.f_97735_ - 51, this.f_97736_ - 56, 0, 0, 14, 22, 14, 22);
		}
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/cavers_vanity.png"));
			this.m_93133_(ms, this.f_97735_ - 51, this.f_97736_ - 33, 0, 0, 14, 22, 14, 22);
		}
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/sculk_vanity.png"));
			this.m_93133_(ms, this.f_97735_ - 51, this.f_97736_ - 10, 0, 0, 14, 22, 14, 22);
		}
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/nether_vanity.png"));
			this.m_93133_(ms, this.f_97735_ - 51, this.f_97736_ + 13, 0, 0, 14, 22, 14, 22);
		}
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/end_vanity.png"));
			this.m_93133_(ms, this.f_97735_ - 51, this.f_97736_ + 36, 0, 0, 14, 22, 14, 22);
		}
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanity_item.png"));
			// The item image at -76 sits beside the no-vanity-frame button at -75, and the null
			// item image at +59 sits beside the no-vanity button at +56.
			this.m_93133_(ms, this.f_97735_ - 52, this.f_97736_ - 76, 0, 0, 16, 16, 16, 16);
		}
		{
			RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanity_item_null.png"));
			this.m_93133_(ms, this.f_97735_ - 52, this.f_97736_ + 59, 0, 0, 16, 16, 16, 16);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 calls m_6915_ on the player and returns true, so the superclass never sees that
		// key; all other keys are passed on to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passing false here undoes the true passed in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// All buttons share the x offset -24 and a height of 20; widths differ by label. The first
		// argument to VanityGUIButtonMessage is the index the action is chosen by, 0 here.
		this.button_no_vanity_frame = new Button(this.f_97735_ - 24, this.f_97736_ - 75, 74, 20, Component.m_237115_("gui.vanity.vanity_gui.button_no_vanity_frame"), e -> {
			VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(0, x, y, z));
			// The action runs twice for one click, once on the server through the packet and once
			// here on the client, with the same index and position.
			VanityGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each key is "button:" followed by the field name.
		guistate.put("button:button_no_vanity_frame", this.button_no_vanity_frame);
		this.m_142416_(this.button_no_vanity_frame);
		this.button_overgrown_vanity = new Button(this.f_97735_ - 24, this.f_97736_ - 53, 75, 20, Component.m_237115_("gui.vanity.vanity_gui.button_overgrown_vanity"), e -> {
			VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(1, x, y, z));
			VanityGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_overgrown_vanity", this.button_overgrown_vanity);
		this.m_142416_(this.button_overgrown_vanity);
		this.button_cavers_vanity = new Button(this.f_97735_ - 24, this.f_97736_ - 31, 68, 20, Component.m_237115_("gui.vanity.vanity_gui.button_cavers_vanity"), e -> {
			VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(2, x, y, z));
			VanityGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_cavers_vanity", this.button_cavers_vanity);
		this.m_142416_(this.button_cavers_vanity);
		this.button_nethers_vanity = new Button(this.f_97735_ - 24, this.f_97736_ + 11, 70, 20, Component.m_237115_("gui.vanity.vanity_gui.button_nethers_vanity"), e -> {
			VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(3, x, y, z));
			VanityGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_nethers_vanity", this.button_nethers_vanity);
		this.m_142416_(this.button_nethers_vanity);
		this.button_enderframe_vanity = new Button(this.f_97735_ - 24, this.f_97736_ + 33, 79, 20, Component.m_237115_("gui.vanity.vanity_gui.button_enderframe_vanity"), e -> {
			VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(4, x, y, z));
			VanityGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_enderframe_vanity", this.button_enderframe_vanity);
		this.m_142416_(this.button_enderframe_vanity);
		this.button_no_vanity = new Button(this.f_97735_ - 24, this.f_97736_ + 56, 53, 20, Component.m_237115_("gui.vanity.vanity_gui.button_no_vanity"), e -> {
			VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(5, x, y, z));
			VanityGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_no_vanity", this.button_no_vanity);
		this.m_142416_(this.button_no_vanity);
		// Index 6 follows the order the buttons are declared in, not their screen order. Sculk
		// sits between cavers (2) and nether (3) on screen, so whoever handles the message must
		// map 6 to sculk.
		this.button_sculkvanity = new Button(this.f_97735_ - 24, this.f_97736_ - 10, 56, 20, Component.m_237115_("gui.vanity.vanity_gui.button_sculkvanity"), e -> {
			VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(6, x, y, z));
			VanityGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_sculkvanity", this.button_sculkvanity);
		this.m_142416_(this.button_sculkvanity);
	}
}
