// Stand-in for Forge 43's RegisterEvent: fired on the mod bus when registries take their entries.
package net.minecraftforge.registries;

public class RegisterEvent {
}
