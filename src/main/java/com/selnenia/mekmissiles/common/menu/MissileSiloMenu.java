/*
 * Holds the state a missile-silo screen opens with: a block position, a target X/Z, an airburst
 * height, a target-set flag, and an optional link to the silo block entity. The server-side
 * constructor reads those values straight from the block entity. The client-side one reads them
 * from the opening packet and then looks the block entity up at the received position. Both paths
 * end in one private constructor. The menu adds no item slots, so it only carries data and checks
 * whether the screen may stay open.
 */
package com.selnenia.mekmissiles.common.menu;

import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.registry.ModBlocks;
import com.selnenia.mekmissiles.registry.ModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public class MissileSiloMenu extends AbstractContainerMenu {

    /**
     * These are snapshot values fixed at construction, and nothing in this class refreshes them
     * while the screen is open.
     */
    private final BlockPos pos;
    @Nullable private final MissileSiloBlockEntity blockEntity;
    private final int initTargetX, initTargetZ, initAirburst;
    private final boolean initTargetSet;

    /** From the block entity directly */
    public MissileSiloMenu(int id, Inventory playerInventory, MissileSiloBlockEntity be) {
        this(id, playerInventory, be, be.getBlockPos(), be.getTargetX(), be.getTargetZ(), be.getAirburst(), be.hasTarget());
    }

    /** For client-side, from network packet */
    public MissileSiloMenu(int id, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        // Reads position, target X, target Z, airburst and then the flag. This order must match
        // the order the opening side writes them, or every later value shifts.
        this(id, playerInventory,
                buf.readBlockPos(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean());
    }

    private MissileSiloMenu(int id, Inventory playerInventory, BlockPos pos, int targetX, int targetZ, int airburst, boolean targetSet) {
        this(id, playerInventory, resolveEntity(playerInventory, pos), pos, targetX, targetZ, airburst, targetSet);
    }

    private MissileSiloMenu(int id, Inventory playerInventory, @Nullable MissileSiloBlockEntity be, BlockPos pos, int targetX, int targetZ, int airburst, boolean targetSet) {
        super(ModMenus.MISSILE_SILO_MENU.get(), id);
        this.pos = pos;
        this.blockEntity = be;
        this.initTargetX = targetX;
        this.initTargetZ = targetZ;
        this.initAirburst = airburst;
        this.initTargetSet = targetSet;
    }

    /**
     * Returns null when no block entity is loaded at pos or it is another type, which the client
     * may see before the silo syncs.
     */
    @Nullable
    private static MissileSiloBlockEntity resolveEntity(Inventory playerInventory, BlockPos pos) {
        BlockEntity be = playerInventory.player.level().getBlockEntity(pos);
        return be instanceof MissileSiloBlockEntity silo ? silo : null;
    }

    public BlockPos getPos() { return pos; }
    public int getInitTargetX() { return initTargetX; }
    public int getInitTargetZ() { return initTargetZ; }
    public int getInitAirburst() { return initAirburst; }
    public boolean isInitTargetSet() { return initTargetSet; }

    /**
     * With no slots, shift-clicking has nothing to move, so an empty stack ends the transfer at
     * once.
     */
    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override
    public boolean stillValid(Player player) {
        // Without a linked block entity, the menu stays open as long as a launch controller block
        // still stands at pos.
        if (blockEntity != null) return blockEntity.stillValidFor(player);
        // Client-side BE may not be loaded yet; check block type as fallback
        return player.level().getBlockState(pos).is(ModBlocks.MISSILE_LAUNCH_CONTROLLER.get());
    }
}
