// Stand-in for Minecraft 1.19.2's GameRenderer: the one shader the mod asks for.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance();

	public static ShaderInstance m_172817_() {
		return POSITION_TEX_SHADER;
	}
}
