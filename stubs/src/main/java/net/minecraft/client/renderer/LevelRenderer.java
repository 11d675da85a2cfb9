// Stand-in.
package net.minecraft.client.renderer;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class LevelRenderer {
	/**
	 * Gives a fixed value here, ignoring the level's light at pos.
	 */
	public static int getLightColor(Level level, BlockPos pos) { return 0xF000F0; }
}
