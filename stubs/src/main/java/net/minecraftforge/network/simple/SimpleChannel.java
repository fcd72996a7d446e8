// Stand-in for Forge 43's SimpleChannel: each message is encoded to bytes, then decoded and handled on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record MessageType<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, MessageType<?>> byId = new HashMap<>();
	private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		MessageType<M> type = new MessageType<>(index, encoder, decoder, handler);
		byId.put(index, type);
		byClass.put(messageType, type);
		System.out.println("channel " + name + " message " + index + ": " + messageType.getName());
	}

	/** From the client to its player on the server. */
	public <M> void sendToServer(M message) {
		deliver(message, Minecraft.m_91087_().serverPlayer);
	}

	/** From the server to the target player's client. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Messages to any player other than the local one are dropped, where Forge sends to that
		// player's connection.
		if (target.player() == Minecraft.m_91087_().serverPlayer)
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		MessageType<M> out = (MessageType<M>) byClass.get(message.getClass());
		FriendlyByteBuf bytes = new FriendlyByteBuf(Unpooled.buffer());
		bytes.writeInt(out.id());
		out.encoder().accept(message, bytes);
		// The message is decoded and handled at once, in-process, not sent over a connection.
		receive(bytes, new NetworkEvent.Context(sender));
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf bytes, NetworkEvent.Context context) {
		MessageType<M> in = (MessageType<M>) byId.get(bytes.readInt());
		in.handler().accept(in.decoder().apply(bytes), () -> context);
	}
}
