/*
 * Reads the CaversVanityFrame flag. It returns false for a null entity; otherwise it reads the
 * flag from the player-variables capability, or from a freshly built PlayerVariables when that
 * capability is absent.
 */
package net.obvibex.vanity.procedures;

import net.obvibex.vanity.network.VanityModVariables;
import net.minecraft.world.entity.Entity;

public class CaverVanityDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VanityModVariables.PlayerVariables())).CaversVanityFrame;
	}
}
