// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType FLAME = new SimpleParticleType(), SMOKE = new SimpleParticleType(), LARGE_SMOKE = new SimpleParticleType(),
			CAMPFIRE_COSY_SMOKE = new SimpleParticleType(), LAVA = new SimpleParticleType(), HAPPY_VILLAGER = new SimpleParticleType();
}
