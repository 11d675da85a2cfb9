// MNWE replacement.
package com.selnenia.mnwe.registry;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.neoforged.neoforge.registries.*;

public class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "mnwe");
	public static final Supplier<Block> NUCLEAR_BOMB = bomb("nuclear_bomb");
	public static final Supplier<Block> HYDROGEN_BOMB = bomb("hydrogen_bomb");
	public static final Supplier<Block> ANTIMATTER_BOMB = bomb("antimatter_bomb");
	public static final Supplier<Block> INDUSTRIAL_BOMB = bomb("industrial_bomb");
	private static Supplier<Block> bomb(String name) { return BLOCKS.register(name, () -> new Block(Properties.of())); }
}
