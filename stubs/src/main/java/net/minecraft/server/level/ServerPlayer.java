// Stand-in for Minecraft 1.19.2's ServerPlayer: the server's copy of the player.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public ServerPlayer(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** Drops the open menu; like the game's close packet, this closes the client's screen. */
	@Override
	public void m_6915_() {
		if (f_36096_ != null)
			System.out.println("server menu closed: " + f_36096_.getClass().getName());
		super.m_6915_();
		Minecraft.m_91087_().f_91074_.m_6915_();
	}
}
