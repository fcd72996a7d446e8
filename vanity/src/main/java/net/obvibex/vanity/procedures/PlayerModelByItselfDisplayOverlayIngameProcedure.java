/*
 * Returns an entity's DisplayPlayerModel flag, read from its player-variables capability.
 */
package net.obvibex.vanity.procedures;

import net.obvibex.vanity.network.VanityModVariables;
import net.minecraft.world.entity.Entity;

public class PlayerModelByItselfDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Entities without the capability fall back to a new PlayerVariables instance's default
		// flag.
		return (entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VanityModVariables.PlayerVariables())).DisplayPlayerModel;
	}
}
