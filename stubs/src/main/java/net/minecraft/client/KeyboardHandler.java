// Stand-in for Minecraft 1.19.2's KeyboardHandler: keeps whether held keys repeat to the open screen.
package net.minecraft.client;

public class KeyboardHandler {
	public boolean sendRepeatsToGui;

	public void m_90926_(boolean repeatEvents) {
		sendRepeatsToGui = repeatEvents;
		System.out.println("key repeat: " + (repeatEvents ? "on" : "off"));
	}
}
