// Stand-in of Minecraft 1.21.1.
package net.minecraft.core;

public class SectionPos {
	public static int blockToSectionCoord(int coord) { return coord >> 4; }
}
