package net.obvibex.vanity.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DisplayPlayerModelInGUIProcedure {
	/**
	 * The entity whose model the overlay draws: the player itself.
	 */
	public static Entity execute(Level world, double x, double y, double z, Entity entity) {
		return entity;
	}
}
