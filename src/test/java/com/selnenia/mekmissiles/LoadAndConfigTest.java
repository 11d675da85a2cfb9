package com.selnenia.mekmissiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.config.ModConfigs;
import com.selnenia.mekmissiles.registry.ModCreativeTabs;
import com.selnenia.mekmissiles.registry.ModItems;
import com.selnenia.mekmissiles.registry.ModMenus;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class LoadAndConfigTest {
    private static final Path FILE = Path.of("config", "mekmissilesconfig.properties");

    @AfterEach
    void restoreDefaults() throws Exception {
        Files.deleteIfExists(FILE);
    }

    @Test
    void loadRegistersEveryPart() throws Exception {
        Host host = TestSilo.start();
        assertEquals(7, BuiltInRegistries.BY_KEY.values().stream()
                .filter(registry -> registry.keySet().stream().anyMatch(id -> id.namespace().equals(MekanismMissiles.MODID))).count());
        assertEquals(List.of(ModItems.MISSILE_SILO_CASING_ITEM.get(), ModItems.MISSILE_LAUNCH_CONTROLLER_ITEM.get(), ModItems.ROCKET_ENGINE.get(),
                        ModItems.ROCKET_BODY.get(), ModItems.ROCKET_NOSE_CONE.get(), ModItems.GPS_TARGETER.get()),
                ModCreativeTabs.MEKMISSILES_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertTrue(PayloadRegistrar.TO_SERVER.containsKey(ResourceLocation.fromNamespaceAndPath("mekmissiles", "launch_missile")));
        assertTrue(MenuScreens.SCREENS.containsKey(ModMenus.MISSILE_SILO_MENU.get()));
        assertSame(TestSilo.place(host, 3).getParts(), host.level.getCapability(Capabilities.ItemHandler.BLOCK, TestSilo.CONTROLLER, null));
    }

    @Test
    void configIsWrittenWithDefaultsThenEditedValuesAreUsed() throws Exception {
        Files.deleteIfExists(FILE);
        TestSilo.start();
        assertEquals(List.of(ModConfigs.configsStrings), Files.readAllLines(FILE));
        assertEquals(List.of(3, 45, 1.15, 0, 100000, 12), List.of(ModConfigs.MISSILE_SILO_HEIGHT, ModConfigs.MISSILE_CRUISE_ALTITUDE,
                ModConfigs.MISSILE_SPEED, ModConfigs.MISSILE_AIRBURST_DEFAULT, ModConfigs.MISSILE_MAX_RANGE, ModConfigs.MISSILE_LAUNCH_BOOST));

        Files.writeString(FILE, Files.readString(FILE).replace("HEIGHT=3", "HEIGHT=4").replace("SPEED=1.15", "SPEED=2.5"));
        Host host = TestSilo.start();
        assertEquals(4, ModConfigs.MISSILE_SILO_HEIGHT);
        assertEquals(2.5, ModConfigs.MISSILE_SPEED);
        MissileSiloBlockEntity silo = TestSilo.build(host);
        assertFalse(silo.isFormed());
        TestSilo.place(host, 4);
        host.tick(20);
        assertTrue(silo.isFormed());
    }

    @Test
    void unreadableOrMissingValueFallsBackToDefault() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "MISSILE_SPEED=fast\nMISSILE_MAX_RANGE=500 #comment\n");
        TestSilo.start();
        assertEquals(1.15, ModConfigs.MISSILE_SPEED);
        assertEquals(3, ModConfigs.MISSILE_SILO_HEIGHT);
        assertEquals(500, ModConfigs.MISSILE_MAX_RANGE);
    }
}
