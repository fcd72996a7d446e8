package net.obvibex.vanity.procedures;

import net.obvibex.vanity.network.VanityModVariables;
import net.minecraft.world.entity.Entity;

public class OvergrownVanityProcedure {
	/**
	 * A null entity yields false. Without the capability, a fresh PlayerVariables supplies
	 * OvergrownVanityFrame.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VanityModVariables.PlayerVariables())).OvergrownVanityFrame;
	}
}
