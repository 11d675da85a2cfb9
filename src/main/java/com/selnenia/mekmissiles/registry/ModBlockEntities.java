/*
 * Deferred register for block entity types in the mekmissiles namespace. The silo type is tied to
 * the launch controller block, whose newBlockEntity creates it. The block supplier is read only
 * inside the factory lambda, when the register runs.
 */
package com.selnenia.mekmissiles.registry;

import com.selnenia.mekmissiles.common.blockentity.*;

import java.util.function.Supplier;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.registries.*;

public class ModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
			DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "mekmissiles");

	public static final Supplier<BlockEntityType<MissileSiloBlockEntity>> MISSILE_SILO =
			BLOCK_ENTITIES.register("missile_silo", () -> BlockEntityType.Builder.of(
					MissileSiloBlockEntity::new, ModBlocks.MISSILE_LAUNCH_CONTROLLER.get()).build(null));
}
