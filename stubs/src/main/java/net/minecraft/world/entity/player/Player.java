// Stand-in for Minecraft 1.19.2's Player: the open menu and the item cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu f_36096_;

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void m_6915_() {
		// Sets the menu to null, whereas the game's Player falls back to its inventoryMenu.
		f_36096_ = null;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}
}
