/*
 * Registers one creative tab in the mekmissiles namespace. It shows the launch controller as its
 * icon with a translatable title and lists the mod's placeable blocks, rocket parts and GPS
 * targeter.
 */
package com.selnenia.mekmissiles.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "mekmissiles");

    /**
     * The builder lambda runs only when the registry is populated, so the item suppliers it
     * touches must already be registered by then.
     */
    public static final Supplier<CreativeModeTab> MEKMISSILES_TAB = CREATIVE_MODE_TABS.register("mekmissiles_tab", () ->
            CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.MISSILE_LAUNCH_CONTROLLER_ITEM.get()))
                    .title(Component.translatable("creativetab.mekmissiles_tab"))
                    .displayItems((parameters, output) -> {
                        // Items appear in the tab in the order they are accepted, and the nuke
                        // payload items are not listed here.
                        output.accept(ModItems.MISSILE_SILO_CASING_ITEM.get());
                        output.accept(ModItems.MISSILE_LAUNCH_CONTROLLER_ITEM.get());
                        output.accept(ModItems.ROCKET_ENGINE.get());
                        output.accept(ModItems.ROCKET_BODY.get());
                        output.accept(ModItems.ROCKET_NOSE_CONE.get());
                        output.accept(ModItems.GPS_TARGETER.get());
                    })
                    .build());
}
