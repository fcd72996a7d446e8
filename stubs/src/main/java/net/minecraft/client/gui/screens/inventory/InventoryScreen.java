// Stand-in for Minecraft 1.19.2's InventoryScreen: drawing an entity's model prints it.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryRaw(int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		System.out.println("model " + entity.getClass().getSimpleName() + " " + x + " " + y + " " + scale);
	}
}
