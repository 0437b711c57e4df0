/*
 * Checks how the mod loads, how the game starts and how its server work queue behaves. The first
 * test scans the compiled init package by reflection and requires every entry of each public
 * DeferredRegister field to be present. It then checks the player-variables capability and the
 * shield property given by client setup. The second test runs the client Main with stdout captured
 * and searches the printed listing, and the third checks the timing and thread rules of
 * queueServerWork.
 */
package net.caldadex.armoranditemsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModItems;
import net.caldadex.armoranditemsplus.network.ArmorsAndItemsPlusModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** The mod loads as the game loads it, the start, and its server work queue. */
class ModLoadingTest {
	static final GameHost host = GameHost.get();

	@Test
	void modLoadsWithEveryInitRegisterFilledAndSetupRun() throws Exception {
		assertEquals(List.of("armors_and_items_plus"), host.modIds());
		assertInstanceOf(ArmorsAndItemsPlusMod.class, host.mods().get(0));
		// The init package is resolved to a directory through the class resource, so Path.of needs
		// the classes on a file system it can open, such as a plain directory.
		Path init = Path.of(ArmorsAndItemsPlusMod.class.getResource("init").toURI());
		int registers = 0;
		try (Stream<Path> files = Files.list(init)) {
			for (Path f : files.toList()) {
				String name = f.getFileName().toString();
				// Class files with $ in their name are nested or anonymous classes; skipping them
				// leaves only top-level classes.
				if (name.contains("$"))
					continue;
				Class<?> c = Class.forName("net.caldadex.armoranditemsplus.init." + name.replace(".class", ""));
				// getFields returns only public fields, and field.get(null) reads each one as a
				// static field.
				for (Field field : c.getFields()) {
					if (field.getType() != DeferredRegister.class)
						continue;
					registers++;
					for (RegistryObject<?> entry : ((DeferredRegister<?>) field.get(null)).getEntries())
						assertTrue(entry.isPresent(), c.getSimpleName() + " is not attached to the mod bus: " + entry.getId());
				}
			}
		}
		// Fails a scan that found no register at all, which would otherwise pass without checking
		// anything.
		assertTrue(registers > 0);
		assertTrue(ArmorsAndItemsPlusModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		// client setup's enqueued work gave the shields the shield's "blocking" property
		assertSame(ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")), ItemProperties.m_117829_(ArmorsAndItemsPlusModItems.IRONSHIELD.get(), new ResourceLocation("blocking")));
	}

	@Test
	void theStartPrintsWhatTheModRegisteredWithTheTestSwordUnderToolsAndUtilities() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The capture stream flushes on each write, and the finally block restores stdout even if
		// main throws.
		System.setOut(new PrintStream(out, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString().contains("minecraft:tools_and_utilities: 1 items [armors_and_items_plus:test_sword]"), out.toString());
	}

	@Test
	void queuedWorkRunsThatManyServerTicksLaterAndOnlyFromTheServer() {
		List<String> ran = new CopyOnWriteArrayList<>();
		// Queued from the test thread rather than the server, so it never runs, as the later lists
		// without "client" show.
		ArmorsAndItemsPlusMod.queueServerWork(1, () -> ran.add("client"));
		host.server(() -> ArmorsAndItemsPlusMod.queueServerWork(3, () -> {
			ran.add("first");
			ArmorsAndItemsPlusMod.queueServerWork(2, () -> ran.add("second"));
		}));
		// Nothing runs after 2 ticks, and "first" runs on tick 3 and queues "second" with delay 2.
		// "second" has not run by tick 4 and has run by tick 7.
		host.tick(2);
		assertEquals(List.of(), ran);
		host.tick(1);
		assertEquals(List.of("first"), ran);
		host.tick(1);
		assertEquals(List.of("first"), ran);
		host.tick(3);
		assertEquals(List.of("first", "second"), ran);
	}
}
