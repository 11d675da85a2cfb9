// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Level level;
	public Player player;
	public Screen screen;
	public final Options options = new Options();
	public final Font font = new Font();
	public static Minecraft getInstance() { return INSTANCE; }
	public void setScreen(Screen screen) {
		this.screen = screen;
		// Uses a fixed 427 by 240 here; Minecraft uses the scaled window size.
		if (screen != null) screen.init(this, 427, 240);
	}
}
