/*
 * On the server, clicking a block does one of two things. If the block holds a silo entity, the
 * silo gets the stored X and Z. Otherwise the block's position is stored on the stack as a
 * persistent data component. Results are shown on the action bar.
 */
package com.selnenia.mekmissiles.common.item;

import com.selnenia.mekmissiles.common.blockentity.*;
import com.selnenia.mekmissiles.registry.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

import org.jetbrains.annotations.Nullable;

/** Stores the clicked block's position; on a launch controller, makes it its target. */
public class GpsTargeterItem extends Item {

	public GpsTargeterItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (level.isClientSide) {
			return InteractionResult.SUCCESS;
		}
		ItemStack stack = context.getItemInHand();
		BlockPos clicked = context.getClickedPos();
		BlockPos stored = stack.get(ModDataComponents.GPS_TARGET.get());
		if (level.getBlockEntity(clicked) instanceof MissileSiloBlockEntity silo) {
			if (stored == null) {
				message(context.getPlayer(), "§cNo target stored!");
				return InteractionResult.FAIL;
			}
			// The stored Y is dropped, and the silo's current airburst is passed back unchanged.
			silo.setTarget(stored.getX(), stored.getZ(), silo.getAirburst());
			message(context.getPlayer(), "§aController target set to X " + stored.getX() + ", Z " + stored.getZ());
		} else {
			// Any position stored earlier is overwritten.
			stack.set(ModDataComponents.GPS_TARGET.get(), clicked);
			message(context.getPlayer(), "§aTarget stored: " + clicked.toShortString());
		}
		return InteractionResult.CONSUME;
	}

	private static void message(@Nullable Player player, String text) {
		// getPlayer can return null, and then no message is shown.
		if (player != null) {
			player.displayClientMessage(Component.literal(text), true);
		}
	}
}
