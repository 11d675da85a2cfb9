package com.selnenia.mekmissiles.registry;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "mekmissiles");

    public static final Supplier<DataComponentType<BlockPos>> GPS_TARGET =
            DATA_COMPONENTS.register("gps_target", () -> DataComponentType.<BlockPos>builder()
                    .persistent(BlockPos.CODEC).build());
}
