package com.selnenia.mekmissiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.selnenia.mekmissiles.client.gui.MissileSiloScreen;
import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.registry.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.Host;

class GpsTargeterTest {
    @Test
    void storesAPositionAndHandsItToAController() throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.build(host);
        silo.setTarget(1, 2, 7);
        ItemStack targeter = new ItemStack(ModItems.GPS_TARGETER.get());
        host.player.setItemInHand(InteractionHand.MAIN_HAND, targeter);
        host.use(TestSilo.CONTROLLER, Direction.NORTH);
        assertEquals(List.of(1, 2), List.of(silo.getTargetX(), silo.getTargetZ()));

        host.use(new BlockPos(5, 0, -5), Direction.UP);
        host.use(new BlockPos(120, 0, -340), Direction.UP);
        host.use(TestSilo.CONTROLLER, Direction.NORTH);
        assertEquals(List.of(120, -340, 7), List.of(silo.getTargetX(), silo.getTargetZ(), silo.getAirburst()));

        host.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        host.use(TestSilo.CONTROLLER, Direction.NORTH);
        MissileSiloScreen screen = (MissileSiloScreen) Minecraft.getInstance().screen;
        assertEquals("120", ((EditBox) screen.children().get(0)).getValue());
        assertEquals("-340", ((EditBox) screen.children().get(1)).getValue());
        assertFalse(host.player.messages.isEmpty());
    }
}
