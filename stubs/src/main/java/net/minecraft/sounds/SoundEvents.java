// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent GENERIC_EXPLODE = new SoundEvent(), ITEM_FRAME_REMOVE_ITEM = new SoundEvent(), TNT_PRIMED = new SoundEvent();
}
