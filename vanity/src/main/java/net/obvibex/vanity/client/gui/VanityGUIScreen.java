/*
 * Runs the container screen for VanityGUIMenu. The screen paints a 129x170 background with a
 * column of icons beside it, and adds seven buttons in a column to the right of the icons. Each
 * button sends a VanityGUIButtonMessage to the server and then runs
 * VanityGUIButtonMessage.handleButtonAction on the client. Both carry the button's index (0 to 6)
 * and the menu's x, y, z. The buttons are also published in the static guistate map shared with
 * VanityGUIMenu.
 */
package net.obvibex.vanity.client.gui;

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
	 * Points at the same static map as VanityGUIMenu.guistate, so every open instance of this
	 * screen writes into one shared map, keyed "button:<field name>".
	 */
	private final static HashMap<String, Object> guistate = VanityGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container in the constructor; every button click sends these exact
	 * coordinates, so the message always refers to the position the menu was opened with.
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

	/**
	 * Sets f_97726_ and f_97727_ to 129 and 170. m_7286_ passes these values both as the drawn
	 * size and as the texture size, so the background image is drawn one-to-one only if it really
	 * is 129x170.
	 */
	public VanityGUIScreen(VanityGUIMenu container, Inventory inventory,
			Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 129;
		this.f_97727_ = 170;
	}

	/**
	 * Only the background location is cached; m_7286_ creates a new ResourceLocation for each icon
	 * on every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("vanity:textures/screens/vanity_gui.png");

	/**
	 * The three calls run in a fixed order: m_7333_ before the superclass step, and m_7025_ last,
	 * after both.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/overgrown_vanity.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 29, 0, 0, 14, 22, 14, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/cavers_vanity.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 52, 0, 0, 14, 22, 14, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/sculk_vanity.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 75, 0, 0, 14, 22, 14, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/nether_vanity.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 98, 0, 0, 14, 22, 14, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/end_vanity.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 121, 0, 0, 14, 22, 14, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanity_item.png"));
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + 9, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("vanity:textures/screens/vanity_item_null.png"));
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);

		// Paired with m_69478_ at the start of this method, so the state it set does not stay on
		// after the icons.
		RenderSystem.m_69461_();
	}

	/**
	 * For key code 256 the screen calls m_6915_ on the client player and returns true, so the
	 * superclass never receives that key. All other keys go to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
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

	/**
	 * Left empty on purpose, so the superclass version of this method never runs for this screen.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	/**
	 * Passes false where m_7856_ passes true, so the flag set when the screen is built is turned
	 * back off here.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Creates a fresh set of buttons on every call, placed from f_97735_/f_97736_ as they are at
	 * that moment, and replaces the matching guistate entries.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.button_no_vanity_frame = new Button(this.f_97735_ + 40, this.f_97736_ + 10, 74, 20,
				Component.m_237115_("gui.vanity.vanity_gui.button_no_vanity_frame"), e -> {
					// The server is notified first, then the same index runs through
					// handleButtonAction on the client. Which effect each index has is decided
					// there.
					VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(0, x, y, z));
					VanityGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_no_vanity_frame", button_no_vanity_frame);
		this.m_142416_(button_no_vanity_frame);
		this.button_overgrown_vanity = new Button(this.f_97735_ + 40, this.f_97736_ + 32, 75, 20,
				Component.m_237115_("gui.vanity.vanity_gui.button_overgrown_vanity"), e -> {
					VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(1, x, y, z));
					VanityGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_overgrown_vanity", button_overgrown_vanity);
		this.m_142416_(button_overgrown_vanity);
		this.button_cavers_vanity = new Button(this.f_97735_ + 40, this.f_97736_ + 54, 68, 20,
				Component.m_237115_("gui.vanity.vanity_gui.button_cavers_vanity"), e -> {
					VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(2, x, y, z));
					VanityGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_cavers_vanity", button_cavers_vanity);
		this.m_142416_(button_cavers_vanity);
		this.button_nethers_vanity = new Button(this.f_97735_ + 40, this.f_97736_ + 96, 70, 20,
				Component.m_237115_("gui.vanity.vanity_gui.button_nethers_vanity"), e -> {
					VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(3, x, y, z));
					VanityGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_nethers_vanity", button_nethers_vanity);
		this.m_142416_(button_nethers_vanity);
		this.button_enderframe_vanity = new Button(this.f_97735_ + 40, this.f_97736_ + 118, 79, 20,
				Component.m_237115_("gui.vanity.vanity_gui.button_enderframe_vanity"), e -> {
					VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(4, x, y, z));
					VanityGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_enderframe_vanity", button_enderframe_vanity);
		this.m_142416_(button_enderframe_vanity);
		this.button_no_vanity = new Button(this.f_97735_ + 40, this.f_97736_ + 141, 53, 20,
				Component.m_237115_("gui.vanity.vanity_gui.button_no_vanity"), e -> {
					VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(5, x, y, z));
					VanityGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_no_vanity", button_no_vanity);
		this.m_142416_(button_no_vanity);
		// Index 6 does not follow screen order: this button sits at y+75, between cavers (54) and
		// nethers (96), lined up with the sculk icon also drawn at y+75.
		this.button_sculkvanity = new Button(this.f_97735_ + 40, this.f_97736_ + 75, 56, 20,
				Component.m_237115_("gui.vanity.vanity_gui.button_sculkvanity"), e -> {
					VanityMod.PACKET_HANDLER.sendToServer(new VanityGUIButtonMessage(6, x, y, z));
					VanityGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_sculkvanity", button_sculkvanity);
		this.m_142416_(button_sculkvanity);
	}
}
