/*
 * Registers the mod's six items in the mekmissiles namespace: block items for the silo casing and
 * launch controller, three plain rocket parts, and a GPS targeter. Each field is a supplier that
 * yields its item only after registration has run.
 */
package com.selnenia.mekmissiles.registry;

import com.selnenia.mekmissiles.common.item.GpsTargeterItem;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("mekmissiles");

    /**
     * The block is fetched inside the lambda, so that block must be registered before this item is
     * created.
     */
    public static final Supplier<Item> MISSILE_SILO_CASING_ITEM =
            ITEMS.register("missile_silo_casing",
                    () -> new BlockItem(ModBlocks.MISSILE_SILO_CASING.get(), new Item.Properties()));

    public static final Supplier<Item> MISSILE_LAUNCH_CONTROLLER_ITEM =
            ITEMS.register("missile_launch_controller",
                    () -> new BlockItem(ModBlocks.MISSILE_LAUNCH_CONTROLLER.get(), new Item.Properties().rarity(Rarity.RARE)));

    /**
     * These are plain items with no behaviour of their own, and RocketParts identifies them by
     * comparing against these suppliers.
     */
    public static final Supplier<Item> ROCKET_ENGINE =
            ITEMS.register("rocket_engine", () -> new Item(new Item.Properties()));

    public static final Supplier<Item> ROCKET_BODY =
            ITEMS.register("rocket_body", () -> new Item(new Item.Properties()));

    public static final Supplier<Item> ROCKET_NOSE_CONE =
            ITEMS.register("rocket_nose_cone", () -> new Item(new Item.Properties()));

    /**
     * A GPS targeter stack holds only one item.
     */
    public static final Supplier<Item> GPS_TARGETER =
            ITEMS.register("gps_targeter", () -> new GpsTargeterItem(new Item.Properties().stacksTo(1)));

}
