// Stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
	/**
	 * Ignores scanCode here; Minecraft uses it when keyCode is -1.
	 */
	public static Key getKey(int keyCode, int scanCode) { return new Key(keyCode); }
	public record Key(int value) {}
}
