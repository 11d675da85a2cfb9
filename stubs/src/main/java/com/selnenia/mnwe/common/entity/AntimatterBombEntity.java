// Replacement of MNWE's antimatter bomb: a primed bomb with its own explosion radius.
package com.selnenia.mnwe.common.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public class AntimatterBombEntity extends PrimedTnt {
	public static final float RADIUS = 24.0F;
	public AntimatterBombEntity(Level level, double x, double y, double z, LivingEntity owner) { super(level, x, y, z, owner); }

	@Override
	protected void explode() { level().explode(this, getX(), getY(), getZ(), RADIUS, Level.ExplosionInteraction.TNT); }
}
