// Stand-in of Minecraft 1.21.1.
package net.minecraft.client;

public class Options {
	public final KeyMapping keyInventory = new KeyMapping("key.inventory", 69, "key.categories.inventory");
}
