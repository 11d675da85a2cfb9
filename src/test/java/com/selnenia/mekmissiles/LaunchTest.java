package com.selnenia.mekmissiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.mekmissiles.client.gui.MissileSiloScreen;
import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.common.entity.MissileEntity;
import com.selnenia.mekmissiles.config.ModConfigs;
import com.selnenia.mekmissiles.registry.ModEntities;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.Host;

class LaunchTest {
    private static final BlockPos TARGET_FLOOR = new BlockPos(30, 0, 4);

    @Test
    void screenShowsTheSavedTargetAndFireLaunches() throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.build(host);
        TestSilo.loadRocket(host);
        silo.setTarget(-7, 9, 3);
        host.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        host.use(TestSilo.CONTROLLER, Direction.NORTH);

        MissileSiloScreen screen = (MissileSiloScreen) Minecraft.getInstance().screen;
        List<String> fields = screen.children().stream().filter(EditBox.class::isInstance).map(box -> ((EditBox) box).getValue()).toList();
        assertEquals(List.of("-7", "9", "3"), fields);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0.0F);
        assertTrue(graphics.drawn.containsAll(List.of("Silo: FORMED", "Rocket: READY")));

        ((EditBox) screen.children().get(0)).setValue("");
        ((Button) screen.children().get(3)).onPress();
        assertEquals(4, silo.getPartsCount());
        ((EditBox) screen.children().get(0)).setValue("30");
        ((EditBox) screen.children().get(1)).setValue("4");
        ((Button) screen.children().get(3)).onPress();
        assertEquals(List.of(30, 4, 3), List.of(silo.getTargetX(), silo.getTargetZ(), silo.getAirburst()));
        assertEquals(0, silo.getPartsCount());
        MissileEntity missile = (MissileEntity) host.level.entities.get(0);
        assertEquals(List.of(0.5, 2.0, 4.5), List.of(missile.getX(), missile.getY(), missile.getZ()));
    }

    @Test
    void launchRefusesWithItsReason() throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.build(host);
        assertFalse(silo.tryLaunch(host.level, host.player));
        TestSilo.loadRocket(host);
        assertFalse(silo.tryLaunch(host.level, host.player));
        silo.setTarget(ModConfigs.MISSILE_MAX_RANGE + 1, 4, 0);
        assertFalse(silo.tryLaunch(host.level, host.player));
        host.level.setBlock(TestSilo.PILLAR_TOP, Blocks.AIR.defaultBlockState(), 3);
        assertFalse(silo.tryLaunch(host.level, host.player));
        assertEquals(List.of("§cRocket not fully assembled!", "§cNo target set!", "§cTarget out of range!", "§cSilo structure incomplete!"),
                host.player.messages.stream().map(Component::getString).toList());
        assertEquals(4, silo.getPartsCount());
    }

    @Test
    void missileBoostsArcsAndDetonatesAtTheTargetEvenAfterSaveAndLoad() throws Exception {
        Host host = launch(0);
        double top = 0.0;
        for (int tick = 0; tick < 30; tick++) {
            host.tick(1);
            top = Math.max(top, host.level.entities.get(0).getY());
        }
        assertTrue(top >= 2.0 + ModConfigs.MISSILE_LAUNCH_BOOST);
        MissileEntity missile = (MissileEntity) host.level.entities.get(0);
        CompoundTag saved = missile.saveWithoutId(new CompoundTag());
        missile.discard();
        host.tick(1);
        MissileEntity loaded = ModEntities.MISSILE_ENTITY.get().create(host.level);
        loaded.load(saved);
        host.level.addFreshEntity(loaded);

        host.tick(80);
        assertTrue(host.level.getBlockState(TARGET_FLOOR).isAir());
        assertFalse(host.level.getBlockState(TestSilo.PILLAR_TOP).isAir());
        assertTrue(host.level.entities.isEmpty());
        assertTrue(host.level.getForcedChunks().isEmpty());
    }

    @Test
    void missileDetonatesOnABlockInItsPath() throws Exception {
        Host host = launch(0);
        for (int y = 1; y < 60; y++) {
            host.level.setBlock(new BlockPos(15, y, 4), Blocks.STONE.defaultBlockState(), 3);
        }
        host.tick(110);
        assertFalse(host.level.getBlockState(TARGET_FLOOR).isAir());
        assertTrue(host.level.getBlockState(new BlockPos(15, 20, 4)).isAir());
    }

    private static Host launch(int airburst) throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.build(host);
        TestSilo.loadRocket(host);
        silo.setTarget(TARGET_FLOOR.getX(), TARGET_FLOOR.getZ(), airburst);
        assertTrue(silo.tryLaunch(host.level, host.player));
        return host;
    }
}
