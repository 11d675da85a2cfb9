// Stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public class KeyMapping {
	private int keyCode;
	public KeyMapping(String name, int keyCode, String category) { this.keyCode = keyCode; }
	/**
	 * Compares key codes only; NeoForge also checks the conflict context and modifiers.
	 */
	public boolean isActiveAndMatches(InputConstants.Key key) { return key.value() == keyCode; }
}
