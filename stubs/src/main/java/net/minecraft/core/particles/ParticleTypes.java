// Stand-in of Minecraft 1.21.1.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType FLAME = new SimpleParticleType();
	public static final SimpleParticleType SMOKE = new SimpleParticleType();
	public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType();
	public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = new SimpleParticleType();
	public static final SimpleParticleType LAVA = new SimpleParticleType();
	public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType();
}
