// Stand-in for Forge 43's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static listeners; any other object its instance listeners. */
	void register(Object target);

	void post(Object event);
}
