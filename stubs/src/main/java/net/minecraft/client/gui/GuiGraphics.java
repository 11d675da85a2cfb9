// Stand-in.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add(text);
		// Returns x here; Minecraft returns the x where the text ends.
		return x;
	}
	public void fill(int minX, int minY, int maxX, int maxY, int color) {}
}
