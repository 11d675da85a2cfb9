// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	private List<Object> children = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	protected Screen(Component title) {}
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}
	protected void init() {}
	protected <T> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}
	public List<Object> children() { return children; }
	/**
	 * Always false here; Minecraft's Screen closes on Escape and handles focus keys.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
