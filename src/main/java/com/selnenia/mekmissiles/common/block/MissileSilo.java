/*
 * Static geometry of the silo multiblock, measured from the controller and its facing. The pad
 * centre is two blocks behind the controller's front, and the launch point is one block above it.
 * isValid checks the pad and the corner pillars, and spawnFormationParticles marks the pillar
 * blocks above the pad.
 */
package com.selnenia.mekmissiles.common.block;

import com.selnenia.mekmissiles.config.*;
import com.selnenia.mekmissiles.registry.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

/** A 3x3 casing pad behind the controller with a casing pillar on each corner. */
public final class MissileSilo {

	public static BlockPos padCenter(BlockPos controller, Direction facing) {
		return controller.relative(facing.getOpposite(), 2);
	}

	public static BlockPos launchPos(BlockPos controller, Direction facing) {
		return padCenter(controller, facing).above();
	}

	public static boolean isValid(Level level, BlockPos controller, Direction facing) {
		BlockPos center = padCenter(controller, facing);
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				// Only the corners rise. With a height of 3, each corner needs casing at dy 0 to
				// 3, while the other five pad blocks need it only at dy 0.
				int height = dx != 0 && dz != 0 ? ModConfigs.MISSILE_SILO_HEIGHT : 0;
				for (int dy = 0; dy <= height; dy++) {
					if (!level.getBlockState(center.offset(dx, dy, dz)).is(ModBlocks.MISSILE_SILO_CASING.get())) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public static void spawnFormationParticles(ServerLevel level, BlockPos controller, Direction facing) {
		BlockPos center = padCenter(controller, facing);
		// Steps of 2 visit only the four corners, and dy starts at 1 so the pad layer is skipped.
		for (int dx = -1; dx <= 1; dx += 2) {
			for (int dz = -1; dz <= 1; dz += 2) {
				for (int dy = 1; dy <= ModConfigs.MISSILE_SILO_HEIGHT; dy++) {
					BlockPos pillar = center.offset(dx, dy, dz);
					level.sendParticles(ParticleTypes.HAPPY_VILLAGER, pillar.getX() + 0.5, pillar.getY() + 0.5, pillar.getZ() + 0.5,
							4, 0.3, 0.3, 0.3, 0.0);
				}
			}
		}
	}
}
