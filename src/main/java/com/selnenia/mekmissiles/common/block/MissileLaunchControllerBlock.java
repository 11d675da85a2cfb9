/*
 * The controller block faces the placing player, owns a MissileSiloBlockEntity and routes player
 * and redstone input to it. Clicking with a rocket part inserts one item into that part's slot.
 * Clicking without one opens the silo menu with the current target sent along. A rising redstone
 * edge asks the entity to launch. Only the server ticks the entity, and the comparator output is
 * read from its state.
 */
package com.selnenia.mekmissiles.common.block;

import com.mojang.serialization.*;
import com.selnenia.mekmissiles.common.blockentity.*;
import com.selnenia.mekmissiles.common.item.*;
import com.selnenia.mekmissiles.registry.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

import org.jetbrains.annotations.Nullable;

public class MissileLaunchControllerBlock extends HorizontalDirectionalBlock implements EntityBlock {
	public static final MapCodec<MissileLaunchControllerBlock> CODEC = simpleCodec(MissileLaunchControllerBlock::new);

	public MissileLaunchControllerBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
		return CODEC;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Faces opposite the placer's view, so the front points back at the player; MissileSilo
		// puts the pad behind this front.
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new MissileSiloBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Only the server gets a ticker, and only for the silo type, so the cast in the lambda
		// always sees a MissileSiloBlockEntity.
		if (level.isClientSide || type != ModBlockEntities.MISSILE_SILO.get()) {
			return null;
		}
		return (tickLevel, pos, tickState, blockEntity) -> ((MissileSiloBlockEntity) blockEntity).serverTick();
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hitResult) {
		// Skipping the block's own handling lets the targeter's useOn act on this block.
		if (stack.getItem() instanceof GpsTargeterItem) {
			return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
		}
		int slot = RocketParts.slotForItem(stack.getItem());
		// A negative slot marks an item that is not a rocket part; passing lets useWithoutItem
		// open the menu instead.
		if (slot < 0 || !(level.getBlockEntity(pos) instanceof MissileSiloBlockEntity silo)) {
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		// The client reports success without touching the inventory, because the insert happens on
		// the server.
		if (level.isClientSide) {
			return ItemInteractionResult.SUCCESS;
		}
		// This is a real insert of one copy. A non-empty remainder means the slot refused it, and
		// then nothing is taken from the hand.
		if (!silo.getParts().insertItem(slot, stack.copyWithCount(1), false).isEmpty()) {
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		stack.consume(1, player);
		return ItemInteractionResult.CONSUME;
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		if (!level.isClientSide && player instanceof ServerPlayer serverPlayer
				&& level.getBlockEntity(pos) instanceof MissileSiloBlockEntity silo) {
			// The client menu must read this extra data back in the same order: position, target
			// X, target Z, airburst, then has-target.
			serverPlayer.openMenu(silo, buf -> {
				buf.writeBlockPos(pos);
				buf.writeInt(silo.getTargetX());
				buf.writeInt(silo.getTargetZ());
				buf.writeInt(silo.getAirburst());
				buf.writeBoolean(silo.hasTarget());
			});
		}
		return InteractionResult.sidedSuccess(level.isClientSide);
	}

	@Override
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
		if (level instanceof ServerLevel serverLevel && level.getBlockEntity(pos) instanceof MissileSiloBlockEntity silo) {
			boolean powered = level.hasNeighborSignal(pos);
			// Launches only on a rising edge. wasPowered keeps the previous signal, so a held
			// signal launches once. No player is passed for a redstone launch.
			if (powered && !silo.wasPowered()) {
				silo.tryLaunch(serverLevel, null);
			}
			silo.setWasPowered(powered);
		}
	}

	@Override
	protected boolean hasAnalogOutputSignal(BlockState state) {
		return true;
	}

	@Override
	protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) {
		if (!(level.getBlockEntity(pos) instanceof MissileSiloBlockEntity silo) || !silo.isFormed()) {
			return 0;
		}
		// Gives 0 when the silo is unformed and 15 when it is ready to launch; otherwise it gives
		// the number of loaded parts, so two parts give 2.
		return silo.readyToLaunch() ? 15 : silo.getPartsCount();
	}
}
