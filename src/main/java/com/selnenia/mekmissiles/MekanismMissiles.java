/*
 * Mod entry point. The constructor loads configs and attaches each deferred registry (blocks,
 * items, entities, block entities, menus, creative tabs, data components) to the mod event bus. It
 * then adds listeners for network payload registration and for capabilities. The capability
 * listener exposes the silo's part inventory to item-handling automation.
 */
package com.selnenia.mekmissiles;

import com.mojang.logging.LogUtils;
import com.selnenia.mekmissiles.config.ModConfigs;
import com.selnenia.mekmissiles.network.ModNetwork;
import com.selnenia.mekmissiles.registry.ModBlockEntities;
import com.selnenia.mekmissiles.registry.ModBlocks;
import com.selnenia.mekmissiles.registry.ModCreativeTabs;
import com.selnenia.mekmissiles.registry.ModDataComponents;
import com.selnenia.mekmissiles.registry.ModEntities;
import com.selnenia.mekmissiles.registry.ModItems;
import com.selnenia.mekmissiles.registry.ModMenus;

import java.io.IOException;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.slf4j.Logger;

@Mod(MekanismMissiles.MODID)
public class MekanismMissiles {
    public static final String MODID = "mekmissiles";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MekanismMissiles(IEventBus modEventBus) {
        // A config failure is only logged, so the registrations below still run and the mod keeps
        // loading without those configs.
        try {
            ModConfigs.registerConfigs();
        } catch (IOException e) {
            LOGGER.error("Failed to register configs", e);
        }

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);

        // These are listeners rather than direct calls, so they run later, when the bus fires the
        // network and capability registration events.
        modEventBus.addListener(ModNetwork::register);
        modEventBus.addListener(MekanismMissiles::registerCapabilities);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The lambda ignores the side argument, so every face gets the same parts handler from
        // getParts.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.MISSILE_SILO.get(),
                (blockEntity, side) -> blockEntity.getParts()
        );
    }
}
