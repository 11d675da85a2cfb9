// Replacement of MNWE's bomb block items.
package com.selnenia.mnwe.registry;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

public class ModItems {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mnwe");
	public static final Supplier<Item> NUCLEAR_BOMB_ITEM = ITEMS.register("nuclear_bomb", () -> new BlockItem(ModBlocks.NUCLEAR_BOMB.get(), new Item.Properties()));
	public static final Supplier<Item> HYDROGEN_BOMB_ITEM = ITEMS.register("hydrogen_bomb", () -> new BlockItem(ModBlocks.HYDROGEN_BOMB.get(), new Item.Properties()));
	public static final Supplier<Item> ANTIMATTER_BOMB_ITEM = ITEMS.register("antimatter_bomb", () -> new BlockItem(ModBlocks.ANTIMATTER_BOMB.get(), new Item.Properties()));
	public static final Supplier<Item> INDUSTRIAL_BOMB_ITEM = ITEMS.register("industrial_bomb", () -> new BlockItem(ModBlocks.INDUSTRIAL_BOMB.get(), new Item.Properties()));
}
