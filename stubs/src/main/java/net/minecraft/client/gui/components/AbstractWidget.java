// Stand-in of Minecraft 1.21.1.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
	private boolean focused;
	public boolean isFocused() { return focused; }
	public void setFocused(boolean focused) { this.focused = focused; }
}
