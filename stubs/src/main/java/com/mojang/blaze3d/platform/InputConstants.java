// Stand-in of Mojang's Blaze3D.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static Key getKey(int keyCode, int scanCode) { return new Key(keyCode); }

	public static final class Key {
		private final int value;
		private Key(int value) { this.value = value; }
		public int getValue() { return value; }
	}
}
