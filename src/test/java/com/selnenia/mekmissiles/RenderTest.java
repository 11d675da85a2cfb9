package com.selnenia.mekmissiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.registry.ModItems;
import com.selnenia.mnwe.registry.ModBlocks;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.Drawn;
import standin.Host;

class RenderTest {
    @Test
    void siloShowsTheLoadedPartsAndTheMissileItsWarhead() throws Exception {
        Host host = TestSilo.start();
        MissileSiloBlockEntity silo = TestSilo.build(host);
        TestSilo.load(host, ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get());
        List<Drawn> drawn = host.render();
        assertEquals(List.of(ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get()), drawn.stream().map(Drawn::what).toList());
        assertEquals(List.of(0.5F, 2.5F, 4.5F), List.of(drawn.get(0).at().x, drawn.get(0).at().y, drawn.get(0).at().z));
        assertTrue(drawn.get(0).at().y < drawn.get(1).at().y);

        TestSilo.load(host, ModItems.ROCKET_NOSE_CONE.get(), TestSilo.hydrogenBomb());
        assertEquals(List.of(ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get(), ModBlocks.HYDROGEN_BOMB.get(), ModItems.ROCKET_NOSE_CONE.get()),
                host.render().stream().map(Drawn::what).toList());

        host.level.entities.clear();
        silo.getParts().setStackInSlot(3, ItemStack.EMPTY);
        TestSilo.load(host, com.selnenia.mnwe.registry.ModItems.ANTIMATTER_BOMB_ITEM.get());
        silo.setTarget(30, 4, 0);
        silo.tryLaunch(host.level, host.player);
        host.tick(5);
        assertEquals(List.of(ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get(), ModBlocks.ANTIMATTER_BOMB.get(), ModItems.ROCKET_NOSE_CONE.get()),
                host.render().stream().map(Drawn::what).toList());
    }
}
