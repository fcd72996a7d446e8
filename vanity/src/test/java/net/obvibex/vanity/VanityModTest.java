/*
 * Drives the mod through a Main harness: load runs once for the class and start runs before each
 * test, then text commands such as give, use, click, render, key and tick are fed in and their
 * printed lines compared. The seven frame flags and DisplayPlayerModel are read through each
 * player's capability on the server player and on the client player, so sync can be checked on
 * both sides.
 */
package net.obvibex.vanity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.obvibex.vanity.client.gui.VanityGUIScreen;
import net.obvibex.vanity.item.VanityItem;
import net.obvibex.vanity.network.VanityModVariables;
import net.obvibex.vanity.procedures.NetherVanityFrameProcedure;
import net.obvibex.vanity.world.inventory.VanityGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod run through the host's start, as the game joins its classes. */
class VanityModTest {
	/**
	 * One shared game instance; serverPlayer is the server-side player, and f_91074_ is the one
	 * the assertions label client.
	 */
	private final Minecraft minecraft = Minecraft.m_91087_();

	@BeforeAll
	static void load() throws Exception {
		Main.load();
	}

	@BeforeEach
	void start() {
		// The button test calls start again on each pass, so every button starts from its own
		// fresh run.
		Main.start();
	}

	/**
	 * Swaps System.out for a buffer, restores it in finally even if a command throws, and returns
	 * each printed line; no output gives an empty list.
	 */
	private static List<String> run(String... commands) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String command : commands)
				Main.command(command);
		} finally {
			System.setOut(console);
		}
		return printed.toString().lines().toList();
	}

	private static VanityModVariables.PlayerVariables variables(Player player) {
		// A player without the capability gives null, which would make flags fail with a
		// NullPointerException.
		return player.getCapability(VanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The seven flags in the order of the buttons that set them. */
	private static boolean[] flags(Player player) {
		VanityModVariables.PlayerVariables v = variables(player);
		// Sculk comes last, matching click index 6, though its button is drawn between Cavers and
		// Nether.
		return new boolean[]{v.VanityFrameOnly, v.OvergrownVanityFrame, v.CaversVanityFrame, v.NetherVanityFrame, v.EndVanityFrame, v.NoVanityFrame, v.SculkVanityFrame};
	}

	@Test
	void loadingRegistersTheItemTheMenuAndItsScreen() {
		assertInstanceOf(VanityItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("vanity:vanity")));
		MenuType<?> menu = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("vanity:vanity_gui"));
		assertTrue(MenuScreens.getScreenFactory(menu).isPresent());
	}

	@Test
	void usingTheItemOpensTheMenuAtThePlayersBlock() {
		run("give vanity:vanity", "use");
		VanityGUIMenu menu = assertInstanceOf(VanityGUIMenu.class, minecraft.serverPlayer.f_36096_);
		// The menu keeps the block position it was opened with, here 8, 64, -4.
		assertArrayEquals(new int[]{8, 64, -4}, new int[]{menu.x, menu.y, menu.z});
		assertInstanceOf(VanityGUIScreen.class, minecraft.f_91080_);
		// The client menu refers to the very client player object, not a copy.
		assertSame(minecraft.f_91074_, ((VanityGUIMenu) minecraft.f_91074_.f_36096_).entity);
	}

	@Test
	void theScreenDrawsItsImagesAndButtonsAndEscapeClosesIt() {
		List<String> frame = run("give vanity:vanity", "use", "render");
		assertTrue(frame.contains("blit vanity:textures/screens/vanity_gui.png 149 35 129 170"));
		// Eight texture blits are expected, leaving out any line that ends in missing.
		assertEquals(8, frame.stream().filter(line -> line.startsWith("blit vanity:textures/screens/") && !line.endsWith("missing")).count());
		// Buttons are listed in creation order, not by y, so Sculk at y 110 comes last.
		assertEquals(List.of("button \"Plain frame\" 189 45 74 20", "button \"Overgrown\" 189 67 75 20", "button \"Cavers\" 189 89 68 20", "button \"Nether\" 189 131 70 20",
				"button \"End\" 189 153 79 20", "button \"None\" 189 176 53 20", "button \"Sculk\" 189 110 56 20"), frame.stream().filter(line -> line.startsWith("button")).toList());
		// Key repeat is on while the screen is open; a key other than Escape leaves it open, and
		// Escape closes it and turns repeat off.
		assertTrue(minecraft.f_91068_.sendRepeatsToGui);
		run("key 65");
		assertInstanceOf(VanityGUIScreen.class, minecraft.f_91080_);
		run("key 256");
		assertNull(minecraft.f_91080_);
		assertFalse(minecraft.f_91068_.sendRepeatsToGui);
	}

	@Test
	void eachButtonSetsItsFlagOnBothSidesClosesTheGuiAndCoolsTheItemDown() {
		for (int button = 0; button < 7; button++) {
			Main.start();
			run("give vanity:vanity", "use", "click " + button);
			// Exactly one flag, the clicked button's, should be true on both sides.
			boolean[] expected = new boolean[7];
			expected[button] = true;
			assertArrayEquals(expected, flags(minecraft.serverPlayer), "server, button " + button);
			assertArrayEquals(expected, flags(minecraft.f_91074_), "client, button " + button);
			assertNull(minecraft.f_91080_);
			assertNull(minecraft.serverPlayer.f_36096_);
			// Matches the 20-tick cooldown the frame procedures set: after 19 ticks use is still
			// refused, and one more tick lets the use below reopen the screen.
			assertEquals(List.of("use refused: cooling down", "ticked 19", "use refused: cooling down", "ticked 1"), run("use", "tick 19", "use", "tick 1"));
			run("use");
			assertInstanceOf(VanityGUIScreen.class, minecraft.f_91080_);
		}
	}

	@Test
	void aChangeOnTheServerReachesTheClientThroughTheSyncMessage() {
		// Runs on the server player only, so the client flag can change only through the sync
		// message.
		NetherVanityFrameProcedure.execute(minecraft.serverPlayer);
		assertTrue(variables(minecraft.f_91074_).NetherVanityFrame);
	}

	@Test
	void theHudDrawsTheChosenVanityAndThePlayerModelWhileTheDisplayFlagHolds() {
		run("give vanity:vanity", "use", "click 1");
		assertEquals(List.of("blit vanity:textures/screens/vanities0.png 27 14 42 66", "blit vanity:textures/screens/vanities0.png 27 14 42 66",
				"blit vanity:textures/screens/vanities0.png 39 14 56 88", "model LocalPlayer 68 91 35"), run("render"));
		// The 20 ticks clear the cooldown left by the first click; click 5 selects None, so only
		// the model line remains.
		run("tick 20", "use", "click 5");
		assertEquals(List.of("model LocalPlayer 68 91 35"), run("render"));
		// Clearing DisplayPlayerModel on the client removes the model line as well.
		variables(minecraft.f_91074_).DisplayPlayerModel = false;
		assertEquals(List.of(), run("render"));
		// With no client player the HUD draws nothing and does not throw.
		minecraft.f_91074_ = null;
		assertEquals(List.of(), run("render"));
	}
}
