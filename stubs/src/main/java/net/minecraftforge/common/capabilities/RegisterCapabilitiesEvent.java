// Stand-in for Forge 43's RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
	public void register(Class<?> type) {
		CapabilityManager.get(type.getName());
	}
}
