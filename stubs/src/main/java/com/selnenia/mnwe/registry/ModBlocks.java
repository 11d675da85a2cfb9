// Replacement of MNWE's bomb blocks.
package com.selnenia.mnwe.registry;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.registries.*;

public class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "mnwe");
	public static final Supplier<Block> NUCLEAR_BOMB = BLOCKS.register("nuclear_bomb", () -> new Block(BlockBehaviour.Properties.of()));
	public static final Supplier<Block> HYDROGEN_BOMB = BLOCKS.register("hydrogen_bomb", () -> new Block(BlockBehaviour.Properties.of()));
	public static final Supplier<Block> ANTIMATTER_BOMB = BLOCKS.register("antimatter_bomb", () -> new Block(BlockBehaviour.Properties.of()));
	public static final Supplier<Block> INDUSTRIAL_BOMB = BLOCKS.register("industrial_bomb", () -> new Block(BlockBehaviour.Properties.of()));
}
