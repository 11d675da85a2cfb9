package com.selnenia.mekmissiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.common.entity.MissileEntity;
import com.selnenia.mekmissiles.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import standin.Host;

class SiloTest {
    @Test
    void formsWithinTwentyTicksAndBreakingItDropsTheParts() throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.place(host, 3);
        host.tick(20);
        assertTrue(silo.isFormed());
        assertTrue(host.level.sent.stream().anyMatch(sent -> sent.type() == ParticleTypes.HAPPY_VILLAGER));

        TestSilo.load(host, ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get());
        host.level.setBlock(TestSilo.PILLAR_TOP, Blocks.AIR.defaultBlockState(), 3);
        host.tick(20);
        assertFalse(silo.isFormed());
        assertEquals(0, silo.getPartsCount());
        assertEquals(List.of(ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get()), host.level.entities.stream()
                .filter(entity -> entity instanceof ItemEntity && entity.getBlockX() == 0 && entity.getY() == 2.0 && entity.getBlockZ() == 4)
                .map(entity -> ((ItemEntity) entity).getItem().getItem()).toList());
    }

    @Test
    void loadsByHandOnlyOnceFormedAndInOrder() throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.place(host, 3);
        TestSilo.load(host, ModItems.ROCKET_ENGINE.get());
        assertEquals(0, silo.getPartsCount());
        assertFalse(host.player.getMainHandItem().isEmpty());

        host.tick(20);
        TestSilo.load(host, ModItems.ROCKET_NOSE_CONE.get(), TestSilo.hydrogenBomb());
        assertEquals(0, silo.getPartsCount());
        TestSilo.load(host, ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get(), ModItems.ROCKET_NOSE_CONE.get(),
                TestSilo.hydrogenBomb());
        assertEquals(4, silo.getPartsCount());
        assertTrue(host.player.getMainHandItem().isEmpty());
    }

    @Test
    void itemCapabilityTakesOnePartASlotInOrder() throws Exception {
        Host host = TestSilo.start();
        TestSilo.build(host);
        IItemHandler parts = host.level.getCapability(Capabilities.ItemHandler.BLOCK, TestSilo.CONTROLLER, Direction.UP);
        assertEquals(1, parts.insertItem(1, new ItemStack(ModItems.ROCKET_BODY.get()), false).getCount());
        assertEquals(1, parts.insertItem(0, new ItemStack(ModItems.ROCKET_BODY.get()), false).getCount());
        assertEquals(1, parts.insertItem(0, new ItemStack(ModItems.ROCKET_ENGINE.get(), 2), false).getCount());
        assertEquals(1, parts.insertItem(0, new ItemStack(ModItems.ROCKET_ENGINE.get()), false).getCount());
        assertTrue(parts.insertItem(1, new ItemStack(ModItems.ROCKET_BODY.get()), false).isEmpty());
        assertEquals(ModItems.ROCKET_BODY.get(), parts.extractItem(1, 1, false).getItem());
    }

    @Test
    void risingRedstoneLaunchesOnceAndComparatorFollowsTheLoad() throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.place(host, 3);
        List<Integer> signals = new ArrayList<>(List.of(comparator(host)));
        host.tick(20);
        for (var item : List.of(ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get(), ModItems.ROCKET_NOSE_CONE.get(),
                TestSilo.hydrogenBomb())) {
            TestSilo.load(host, item);
            signals.add(comparator(host));
        }
        silo.setTarget(30, 4, 0);
        signals.add(comparator(host));
        assertEquals(List.of(0, 1, 2, 3, 4, 15), signals);

        host.level.setBlock(TestSilo.CONTROLLER.relative(Direction.WEST), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
        assertEquals(1, missiles(host));
        TestSilo.load(host, ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get(), ModItems.ROCKET_NOSE_CONE.get(),
                TestSilo.hydrogenBomb());
        host.level.setBlock(TestSilo.CONTROLLER.relative(Direction.EAST), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
        assertEquals(1, missiles(host));
        assertEquals(15, comparator(host));
    }

    private static int comparator(Host host) {
        return host.level.getBlockState(TestSilo.CONTROLLER).getAnalogOutputSignal(host.level, TestSilo.CONTROLLER);
    }

    private static long missiles(Host host) {
        return host.level.entities.stream().filter(MissileEntity.class::isInstance).count();
    }
}
