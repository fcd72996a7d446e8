// Stand-in for Minecraft 1.19.2's GuiComponent: a blit prints what it would draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
	/** Draws the bound texture at x, y, width by height; says "missing" when no resource holds it. */
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String texture = String.valueOf(RenderSystem.shaderTexture);
		boolean missing = GuiComponent.class.getClassLoader().getResource("assets/" + texture.replaceFirst(":", "/")) == null;
		System.out.println("blit " + texture + " " + x + " " + y + " " + width + " " + height + (missing ? " missing" : ""));
	}
}
