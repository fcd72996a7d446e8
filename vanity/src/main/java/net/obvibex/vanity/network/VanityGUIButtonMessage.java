/*
 * A network message for a GUI button press: it carries a button id and three int coordinates. The
 * sender builds it with the four-int constructor, buffer writes the ints, the buffer constructor
 * reads them back, and handler passes the sender's player and the fields to handleButtonAction,
 * which runs one procedure per id. registerMessage adds the message to the mod's channel at common
 * setup.
 */
package net.obvibex.vanity.network;

import java.util.function.Supplier;

import net.obvibex.vanity.VanityMod;
import net.obvibex.vanity.procedures.CaversVanityFrameProcedure;
import net.obvibex.vanity.procedures.EndVanityFrameProcedure;
import net.obvibex.vanity.procedures.NetherVanityFrameProcedure;
import net.obvibex.vanity.procedures.NoVanityButtonClickedProcedure;
import net.obvibex.vanity.procedures.NoVanityFrameButtonClickedProcedure;
import net.obvibex.vanity.procedures.OvergrownVanityFrameProcedure;
import net.obvibex.vanity.procedures.SculkVanityFrameProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VanityGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes: button id, x, y, z; changing one order without the
	 * other scrambles the fields.
	 */
	public VanityGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public VanityGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(VanityGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(VanityGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs through enqueueWork with the player from getSender, which on the server
		// is the player who pressed the button.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Each id 0 to 6 picks one procedure, for example 1 the Overgrown frame and 5 the no-vanity
	 * choice; any other id runs nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			NoVanityFrameButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 1) {
			OvergrownVanityFrameProcedure.execute(entity);
		}
		if (buttonID == 2) {
			CaversVanityFrameProcedure.execute(entity);
		}
		if (buttonID == 3) {
			NetherVanityFrameProcedure.execute(entity);
		}
		if (buttonID == 4) {
			EndVanityFrameProcedure.execute(entity);
		}
		if (buttonID == 5) {
			NoVanityButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SculkVanityFrameProcedure.execute(entity);
		}
	}

	/**
	 * Runs on the mod bus at common setup; the index it gets depends on its order against the
	 * other addNetworkMessage call.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		VanityMod.addNetworkMessage(VanityGUIButtonMessage.class, VanityGUIButtonMessage::buffer, VanityGUIButtonMessage::new, VanityGUIButtonMessage::handler);
	}
}
