// Stand-in of Minecraft 1.21.1: no light engine, everything is full bright.
package net.minecraft.client.renderer;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class LevelRenderer {
	public static int getLightColor(Level level, BlockPos pos) { return 0xF000F0; }
}
