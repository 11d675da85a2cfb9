// Stand-in of Minecraft 1.21.1.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent GENERIC_EXPLODE = new SoundEvent();
	public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = new SoundEvent();
	public static final SoundEvent TNT_PRIMED = new SoundEvent();
}
