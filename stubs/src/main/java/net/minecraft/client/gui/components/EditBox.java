// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox {
	private String value = "";
	private boolean focused;
	private int maxLength = 32;
	private Predicate<String> filter = text -> true;
	public EditBox(Font font, int x, int y, int width, int height, Component message) {}
	public void setFilter(Predicate<String> filter) { this.filter = filter; }
	public void setMaxLength(int length) { maxLength = length; }
	public void setValue(String text) {
		if (filter.test(text)) value = text.substring(0, Math.min(text.length(), maxLength));
	}
	public String getValue() { return value; }
	/**
	 * Never set here, so always false, unlike the real box, which tracks focus.
	 */
	public boolean isFocused() { return focused; }
}
