/*
 * Registers two blocks: a plain casing, which MissileSilo looks for in the pad and pillars, and
 * the launch controller, which owns the silo entity. strength(5.0F) sets both hardness and blast
 * resistance to 5.
 */
package com.selnenia.mekmissiles.registry;

import com.selnenia.mekmissiles.common.block.*;

import java.util.function.Supplier;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.registries.*;

public class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS =
			DeferredRegister.create(Registries.BLOCK, "mekmissiles");

	public static final Supplier<Block> MISSILE_SILO_CASING =
			BLOCKS.register("missile_silo_casing", () -> new Block(BlockBehaviour.Properties.of().strength(5.0F)));

	public static final Supplier<Block> MISSILE_LAUNCH_CONTROLLER =
			BLOCKS.register("missile_launch_controller", () -> new MissileLaunchControllerBlock(BlockBehaviour.Properties.of().strength(5.0F)));
}
