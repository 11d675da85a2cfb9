package com.selnenia.mekmissiles;

import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.registry.ModBlocks;
import com.selnenia.mekmissiles.registry.ModItems;
import com.selnenia.mnwe.MNWE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import standin.Host;

/** Starts the mods on the stand-in host and builds a silo: the player faces south, so the controller faces north. */
final class TestSilo {
    static final BlockPos CONTROLLER = new BlockPos(0, 1, 2);
    static final BlockPos PILLAR_TOP = new BlockPos(1, 4, 5);

    static Host start() throws ReflectiveOperationException {
        return Host.start(MNWE.class, MekanismMissiles.class, MekanismMissilesClient.class);
    }

    /** Places the controller, the 3x3 pad behind it and corner pillars of the given height, without ticking. */
    static MissileSiloBlockEntity place(Host host, int pillarHeight) {
        host.place(CONTROLLER, ModBlocks.MISSILE_LAUNCH_CONTROLLER.get());
        for (int x = -1; x <= 1; x++) {
            for (int z = 3; z <= 5; z++) {
                for (int y = 1; y <= (x != 0 && z != 4 ? 1 + pillarHeight : 1); y++) {
                    host.place(new BlockPos(x, y, z), ModBlocks.MISSILE_SILO_CASING.get());
                }
            }
        }
        return (MissileSiloBlockEntity) host.level.getBlockEntity(CONTROLLER);
    }

    static MissileSiloBlockEntity build(Host host) {
        MissileSiloBlockEntity silo = place(host, 3);
        host.tick(20);
        return silo;
    }

    static Item hydrogenBomb() {
        return com.selnenia.mnwe.registry.ModItems.HYDROGEN_BOMB_ITEM.get();
    }

    /** Loads a full rocket with a hydrogen warhead. */
    static void loadRocket(Host host) {
        load(host, ModItems.ROCKET_ENGINE.get(), ModItems.ROCKET_BODY.get(), ModItems.ROCKET_NOSE_CONE.get(), hydrogenBomb());
    }

    /** Right-clicks the controller with each item in hand in turn. */
    static void load(Host host, Item... items) {
        for (Item item : items) {
            host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            host.use(CONTROLLER, Direction.NORTH);
        }
    }
}
