// Stand-in for Minecraft 1.19.2's Button: drawing it prints its text and place.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

/**
 * Unlike the game's Button, this extends no widget class and has no active or visible state.
 */
public class Button {
	private final int x, y, width, height;
	private final Component message;
	private final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	public void m_5691_() {
		onPress.onPress(this);
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		System.out.println("button \"" + message + "\" " + x + " " + y + " " + width + " " + height);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
