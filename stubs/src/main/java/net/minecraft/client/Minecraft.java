// Stand-in for Minecraft 1.19.2's client: the player, the keyboard, the window and the open screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final Window window = new Window(854, 480, 2);
	public LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public Screen f_91080_;
	/** The integrated server's copy of this client's player: the other end of the connection. */
	public ServerPlayer serverPlayer;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Window m_91268_() {
		return window;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ == null && screen == null)
			return;
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getName()));
	}
}
