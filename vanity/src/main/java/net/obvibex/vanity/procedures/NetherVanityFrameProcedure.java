/*
 * Selects the Nether frame by writing NetherVanityFrame true and VanityFrameOnly,
 * OvergrownVanityFrame, CaversVanityFrame, SculkVanityFrame, EndVanityFrame and NoVanityFrame
 * false, each through its own capability lookup and sync. Players then get m_6915_ and the
 * VANITY-and-20 call on m_36335_'s result. The flags are written one by one, so the last of the
 * seven syncs is the first to show the final state, with Nether as the only frame set.
 */
package net.obvibex.vanity.procedures;

import net.obvibex.vanity.init.VanityModItems;
import net.obvibex.vanity.network.VanityModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NetherVanityFrameProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Every block redeclares _setval so each lambda closes over its own effectively final
			// value.
			boolean _setval = false;
			// An absent capability makes ifPresent a no-op, so no flag changes and no sync is
			// sent.
			entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VanityFrameOnly = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OvergrownVanityFrame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CaversVanityFrame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SculkVanityFrame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NetherVanityFrame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EndVanityFrame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NoVanityFrame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The instanceof checks restrict both calls to players, and VANITY.get() depends on
		// registration having already fired.
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (entity instanceof Player _plr)
			_plr.m_36335_().m_41524_(VanityModItems.VANITY.get(), 20);
	}
}
