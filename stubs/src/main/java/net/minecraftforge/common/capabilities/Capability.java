// Stand-in for Forge 43's Capability: one instance per type, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
