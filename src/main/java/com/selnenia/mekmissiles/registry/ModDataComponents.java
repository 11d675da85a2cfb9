/*
 * Registers the block-position component that a GPS targeter keeps its stored target in. It is
 * persistent with BlockPos.CODEC, so the position is saved with the item stack.
 */
package com.selnenia.mekmissiles.registry;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.neoforged.neoforge.registries.*;

public class ModDataComponents {
	public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
			DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "mekmissiles");

	public static final Supplier<DataComponentType<BlockPos>> GPS_TARGET =
			DATA_COMPONENTS.register("gps_target", () -> DataComponentType.<BlockPos>builder()
					.persistent(BlockPos.CODEC).build());
}
