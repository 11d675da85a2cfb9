// MNWE replacement.
package com.selnenia.mnwe.registry;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.*;

public class ModItems {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mnwe");
	public static final Supplier<Item> NUCLEAR_BOMB_ITEM = bomb("nuclear_bomb", ModBlocks.NUCLEAR_BOMB);
	public static final Supplier<Item> HYDROGEN_BOMB_ITEM = bomb("hydrogen_bomb", ModBlocks.HYDROGEN_BOMB);
	public static final Supplier<Item> ANTIMATTER_BOMB_ITEM = bomb("antimatter_bomb", ModBlocks.ANTIMATTER_BOMB);
	public static final Supplier<Item> INDUSTRIAL_BOMB_ITEM = bomb("industrial_bomb", ModBlocks.INDUSTRIAL_BOMB);
	private static Supplier<Item> bomb(String name, Supplier<Block> block) { return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties())); }
}
