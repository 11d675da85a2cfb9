/*
 * JUnit tests that start the missile mod with the mnwe mod on a fresh host and check the missile
 * silo from end to end: forming, part loading, config parsing, the control screen, launch
 * refusals, flight and detonation, GPS targeting, comparator output, redstone launch and
 * rendering. Before each test the config file is deleted and a new host is started. placeSilo
 * builds the structure and caches the controller's block entity in silo. formAndLoad is the shared
 * setup: a silo with three-block pillars, twenty ticks to form, the given parts used in order,
 * then setTarget(30, 4, 7). use drives every interaction by putting an item in the player's main
 * hand and using the controller's north face.
 */
package com.selnenia.mekmissiles;

import static org.junit.jupiter.api.Assertions.*;

import com.selnenia.mekmissiles.client.gui.MissileSiloScreen;
import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.config.ModConfigs;
import com.selnenia.mekmissiles.registry.*;
import com.selnenia.mnwe.MNWE;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.*;
import standin.*;

class MekanismMissilesTest {
	/**
	 * Deleted before every test so the mod writes its default config again on start; the config
	 * test then rewrites it and restarts the host.
	 */
	private static final Path CONFIG = Path.of("config", "mekmissilesconfig.properties");
	/**
	 * The controller sits just north of the 3 by 3 casing footprint at z 3 to 5. PILLAR_TOP is the
	 * top of the x 1, z 5 corner pillar when pillarHeight is 3 (y 1 plus 3), so clearing it breaks
	 * the structure.
	 */
	private static final BlockPos CONTROLLER = new BlockPos(0, 1, 2), PILLAR_TOP = new BlockPos(1, 4, 5);
	private Host host;
	private MissileSiloBlockEntity silo;
	/**
	 * Read after Host.start so that the mods' registries have been filled; warhead is the mnwe
	 * antimatter bomb item.
	 */
	private Item engine, body, nose, warhead;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		host = Host.start(MNWE.class, MekanismMissiles.class, MekanismMissilesClient.class);
		engine = ModItems.ROCKET_ENGINE.get();
		body = ModItems.ROCKET_BODY.get();
		nose = ModItems.ROCKET_NOSE_CONE.get();
		warhead = com.selnenia.mnwe.registry.ModItems.ANTIMATTER_BOMB_ITEM.get();
	}

	/**
	 * Lays a 3 by 3 casing floor at y 1 and stacks pillars on the four corners (x not 0 and z not
	 * 4) up to y 1 + pillarHeight. With 3 that is 9 floor blocks plus 12 pillar blocks. Calling it
	 * again with 4 overwrites the same positions and adds y 5 on each corner.
	 */
	private void placeSilo(int pillarHeight) {
		host.place(CONTROLLER, ModBlocks.MISSILE_LAUNCH_CONTROLLER.get());
		for (int x = -1; x <= 1; x++) {
			for (int z = 3; z <= 5; z++) {
				for (int y = 1; y <= (x != 0 && z != 4 ? 1 + pillarHeight : 1); y++) {
					host.place(new BlockPos(x, y, z), ModBlocks.MISSILE_SILO_CASING.get());
				}
			}
		}
		silo = (MissileSiloBlockEntity) host.level.getBlockEntity(CONTROLLER);
	}

	private void use(Item... items) {
		for (Item item : items) {
			// A null entry means an empty hand, which the screen test uses to open the silo
			// screen.
			host.player.setItemInHand(InteractionHand.MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
			host.use(CONTROLLER, Direction.NORTH);
		}
	}

	/**
	 * Waits 20 ticks before loading because parts are refused until the silo has formed, as
	 * rocketLoadsOnlyOnceFormedInOrderOneEach checks.
	 */
	private void formAndLoad(Item... items) {
		placeSilo(3);
		host.tick(20);
		use(items);
		silo.setTarget(30, 4, 7);
	}

	@Test
	void loadRegistersEveryPart() {
		assertEquals(6, ModCreativeTabs.MEKMISSILES_TAB.get().getDisplayItems().size());
		placeSilo(3);
		// The controller's item handler capability, asked with a null side, must be the very same
		// instance as the silo's parts handler.
		assertSame(silo.getParts(), host.level.getCapability(Capabilities.ItemHandler.BLOCK, CONTROLLER, null));
	}

	@Test
	void configIsWrittenWithDefaultsEditedValuesAreUsedAndBrokenOnesFallBack() throws Exception {
		// The first start must have written the file with exactly the lines of
		// ModConfigs.configsStrings.
		assertEquals(List.of(ModConfigs.configsStrings), Files.readAllLines(CONFIG));
		// The trailing #comment must be stripped so that height 4 parses. The unparsable speed and
		// range must fall back to the defaults 1.15 and 100000, which are checked next.
		Files.writeString(CONFIG, "MISSILE_SILO_HEIGHT=4 #comment\nMISSILE_SPEED=fast\nMISSILE_MAX_RANGE=far\n");
		host = Host.start(MNWE.class, MekanismMissiles.class);
		assertEquals(List.of(1.15, 100000), List.of(ModConfigs.MISSILE_SPEED, ModConfigs.MISSILE_MAX_RANGE));
		formAndLoad();
		// Under height 4 the three-block pillars of formAndLoad no longer make a silo; raising
		// them to four does.
		assertFalse(silo.isFormed());
		placeSilo(4);
		host.tick(20);
		assertTrue(silo.isFormed());
	}

	@Test
	void siloFormsWithinTwentyTicksAndBreakingItDropsTheParts() {
		formAndLoad(engine);
		// Besides forming, at least one packet must have been recorded in host.level.sent.
		assertTrue(silo.isFormed() && !host.level.sent.isEmpty());
		host.level.setBlock(PILLAR_TOP, Blocks.AIR.defaultBlockState(), 3);
		host.tick(20);
		// Once its pillar top is gone the silo unforms, and the first entity, the dropped part,
		// must sit at y 2.0, one above the controller.
		assertEquals(List.of(false, 2.0), List.of(silo.isFormed(), host.level.entities.get(0).getY()));
	}

	@Test
	void rocketLoadsOnlyOnceFormedInOrderOneEach() {
		placeSilo(3);
		// This is used before any tick, so the unformed silo must refuse it.
		use(engine);
		host.tick(20);
		// The expected outcome is: nose refused because the engine comes first, engine taken,
		// second engine refused, then body, nose and warhead taken, four parts in all.
		use(nose, engine, engine, body, nose, warhead);
		var parts = host.level.getCapability(Capabilities.ItemHandler.BLOCK, CONTROLLER, Direction.UP);
		// Taking the body out of slot 1 leaves three parts.
		parts.extractItem(1, 1, false);
		// List.of arguments are evaluated left to right, so the count 3 is read before insertItem.
		// Inserting two bodies must take one and return a remainder of 1, and the empty hand shows
		// the warhead was taken.
		assertEquals(List.of(3, 1, true), List.of(silo.getPartsCount(), parts.insertItem(1, new ItemStack(body, 2), false).getCount(),
				host.player.getMainHandItem().isEmpty()));
	}

	@Test
	void screenShowsTheSavedTargetAndFireLaunches() {
		formAndLoad(engine, body, nose, warhead);
		// An empty-hand use opens the silo screen, which is read back from
		// Minecraft.getInstance().screen.
		use((Item) null);
		MissileSiloScreen screen = (MissileSiloScreen) Minecraft.getInstance().screen;
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0.0F);
		assertTrue(graphics.drawn.containsAll(List.of("Silo: FORMED", "Rocket: READY")));
		// In children() order, 0 is the X box and 3 is the fire button.
		EditBox x = (EditBox) screen.children().get(0);
		assertEquals("30", x.getValue());
		// An empty X must block the launch, so all four parts stay loaded.
		x.setValue("");
		((Button) screen.children().get(3)).onPress();
		assertEquals(4, silo.getPartsCount());
		x.setValue("-5");
		((Button) screen.children().get(3)).onPress();
		// X -5 must be accepted and airburst 7 from setTarget kept. The parts must be used up and
		// the first entity must appear at y 2.0.
		assertEquals(List.of(-5, 7, 0, 2.0), List.of(silo.getTargetX(), silo.getAirburst(), silo.getPartsCount(), host.level.entities.get(0).getY()));
	}

	@Test
	void launchRefusesWithItsReason() {
		placeSilo(3);
		host.tick(20);
		// Each refused call adds one chat message, in the order asserted below: no parts, no
		// target yet, a target one past MISSILE_MAX_RANGE, then a broken structure.
		silo.tryLaunch(host.level, host.player);
		use(engine, body, nose, warhead);
		silo.tryLaunch(host.level, host.player);
		silo.setTarget(ModConfigs.MISSILE_MAX_RANGE + 1, 4, 0);
		silo.tryLaunch(host.level, host.player);
		host.level.setBlock(PILLAR_TOP, Blocks.AIR.defaultBlockState(), 3);
		assertFalse(silo.tryLaunch(host.level, host.player));
		assertEquals("[§cRocket not fully assembled!, §cNo target set!, §cTarget out of range!, §cSilo structure incomplete!]",
				host.player.messages.stream().map(message -> message.getString()).toList().toString());
	}

	@Test
	void missileClimbsThenDetonatesAtTheTargetAfterSaveAndLoad() {
		formAndLoad(engine, body, nose, warhead);
		silo.tryLaunch(host.level, host.player);
		host.tick(10);
		// Swaps the flying missile for a fresh entity loaded from its saved tag, so the rest of
		// the flight tests that saving and loading keep its state.
		Entity missile = host.level.entities.remove(0), loaded = ModEntities.MISSILE_ENTITY.get().create(host.level);
		// After 10 ticks the missile must be above y 12.
		assertTrue(missile.getY() > 12.0);
		loaded.load(missile.saveWithoutId(new CompoundTag()));
		host.level.addFreshEntity(loaded);
		host.tick(80);
		// Within 80 more ticks the target block at 30, 0, 4 must be gone and the silo's pillar top
		// intact, with no entity and no forced chunk left.
		assertEquals(List.of(true, false, 0), List.of(host.level.getBlockState(new BlockPos(30, 0, 4)).isAir(),
				host.level.getBlockState(PILLAR_TOP).isAir(), host.level.entities.size() + host.level.getForcedChunks().size()));
	}

	@Test
	void gpsTargeterStoresAPositionAndHandsItToAController() {
		formAndLoad();
		host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GPS_TARGETER.get()));
		host.use(CONTROLLER, Direction.NORTH);
		// Using the targeter on a block stores that position. The next use on the controller must
		// set x 120 and z -340 while airburst stays 7.
		host.use(new BlockPos(120, 0, -340), Direction.UP);
		host.use(CONTROLLER, Direction.NORTH);
		assertEquals(List.of(120, -340, 7), List.of(silo.getTargetX(), silo.getTargetZ(), silo.getAirburst()));
	}

	@Test
	void comparatorFollowsTheLoadAndRisingRedstoneLaunchesOnce() {
		placeSilo(3);
		List<Integer> signals = new ArrayList<>();
		// The first engine comes before any tick, so the unformed silo reads 0. Each later part
		// raises the signal by one, and after setTarget the empty-hand step reads 15.
		for (Item item : Arrays.asList(engine, engine, body, nose, warhead, null)) {
			use(item);
			signals.add(host.level.getBlockState(CONTROLLER).getAnalogOutputSignal(host.level, CONTROLLER));
			host.tick(20);
			if (item == warhead) {
				silo.setTarget(30, 4, 0);
			}
		}
		assertEquals(List.of(0, 1, 2, 3, 4, 15), signals);
		// Powering the west side launches the loaded rocket.
		host.level.setBlock(CONTROLLER.relative(Direction.WEST), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		use(engine, body, nose, warhead);
		// The west block still powers the controller, so adding a second powered side is no rising
		// edge and must not launch the reloaded rocket: only one entity.
		host.level.setBlock(CONTROLLER.relative(Direction.EAST), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		assertEquals(1, host.level.entities.size());
	}

	@Test
	void siloShowsTheLoadedPartsAndTheMissileItsWarhead() {
		formAndLoad(engine, body);
		// host.render returns what was drawn, in order, each with its position.
		List<Drawn> drawn = host.render();
		// Loaded parts stack upward: the engine at y 2.5 and the body one block above it at 3.5.
		assertEquals(List.of(engine, 2.5F, body, 3.5F), List.of(drawn.get(0).what(), drawn.get(0).at().y, drawn.get(1).what(), drawn.get(1).at().y));
		use(nose, warhead);
		silo.tryLaunch(host.level, host.player);
		// After the launch the drawn list must be engine, body, the warhead's block from
		// Block.byItem, and then the nose.
		assertEquals(List.of(engine, body, Block.byItem(warhead), nose), host.render().stream().map(Drawn::what).toList());
	}
}
