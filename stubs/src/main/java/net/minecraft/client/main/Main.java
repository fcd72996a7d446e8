// Stand-in for the start of Minecraft 1.19.2's client with Forge 43: loads the mods on the class path, makes the
// server's and the client's player, then reads typed commands from standard input and prints what happens.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	public static void main(String[] args) throws Exception {
		load();
		start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;)
			command(line);
	}

	/** Finds each mod by its META-INF/mods.toml, constructs it, registers its subscribers, then fires the loading events. */
	public static void load() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			URI uri = toml.toURI();
			Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root).sorted()) {
				for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator)
					classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
			}
			Matcher modIds = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
			while (modIds.find()) {
				String modId = modIds.group(1);
				IEventBus modBus = new EventBus();
				new FMLJavaModLoadingContext(modBus);
				for (Class<?> type : classes) {
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && mod.value().equals(modId)) {
						type.getConstructor().newInstance();
						System.out.println("loaded mod " + modId + ": " + type.getName());
					}
				}
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
				// Only en_us is read, whereas the game loads the selected language over en_us.
				try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
					if (lang != null)
						JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
				}
				modBuses.add(modBus);
			}
		}
		// Only these four events are posted, to each mod's bus in load order; Forge also fires
		// other phases, such as InterModEnqueueEvent and FMLLoadCompleteEvent.
		for (Object event : List.of(new RegisterEvent(), new RegisterCapabilitiesEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent()))
			modBuses.forEach(bus -> bus.post(event));
	}

	/** Makes the world's player twice: the server's copy and the client's. */
	public static void start() {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91080_ = null;
		minecraft.serverPlayer = new ServerPlayer(new Level(false), 8.5, 64, -3.5);
		minecraft.f_91074_ = new LocalPlayer(new Level(true), 8.5, 64, -3.5);
		System.out.println("player joined at 8.5 64 -3.5");
	}

	public static void command(String line) {
		String[] words = line.trim().split("\\s+");
		Minecraft minecraft = Minecraft.m_91087_();
		Screen screen = minecraft.f_91080_;
		switch (words[0]) {
			case "" -> {
			}
			case "give" -> give(minecraft, words[1]);
			case "use" -> use(minecraft);
			case "click" -> {
				// Presses the button by its index in children(), skipping the position, active and
				// visible checks that a real mouse click goes through.
				int index = Integer.parseInt(words[1]);
				if (screen == null)
					System.out.println("no screen open");
				else if (index >= screen.children().size())
					System.out.println("no button " + index);
				else
					screen.children().get(index).m_5691_();
			}
			case "key" -> {
				if (screen == null)
					System.out.println("no screen open");
				else
					System.out.println("key " + words[1] + (screen.m_7933_(Integer.parseInt(words[1]), 0, 0) ? " handled" : " not handled"));
			}
			case "render" -> {
				PoseStack poseStack = new PoseStack();
				// The screen is drawn before RenderGuiEvent.Pre is posted, the reverse of the
				// game, which draws the HUD first and the open screen over it.
				if (screen != null)
					screen.m_6305_(poseStack, 0, 0, 0);
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), poseStack));
			}
			case "tick" -> {
				for (int i = 0; i < Integer.parseInt(words[1]); i++) {
					minecraft.serverPlayer.m_36335_().m_41518_();
					minecraft.f_91074_.m_36335_().m_41518_();
				}
				System.out.println("ticked " + words[1]);
			}
			default -> System.out.println("unknown command: " + line);
		}
	}

	private static void give(Minecraft minecraft, String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			System.out.println("unknown item " + id);
			return;
		}
		minecraft.serverPlayer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		minecraft.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		System.out.println("gave " + id);
	}

	/** The client uses the item, then the server does, each unless the item cools down there. */
	private static void use(Minecraft minecraft) {
		LocalPlayer client = minecraft.f_91074_;
		ServerPlayer server = minecraft.serverPlayer;
		Item item = client.m_21120_(InteractionHand.MAIN_HAND).m_41720_();
		if (item == null) {
			System.out.println("nothing in hand");
		} else if (client.m_36335_().m_41519_(item) || server.m_36335_().m_41519_(item)) {
			System.out.println("use refused: cooling down");
		} else {
			item.m_7203_(client.f_19853_, client, InteractionHand.MAIN_HAND);
			System.out.println("use: " + item.m_7203_(server.f_19853_, server, InteractionHand.MAIN_HAND));
		}
	}
}
