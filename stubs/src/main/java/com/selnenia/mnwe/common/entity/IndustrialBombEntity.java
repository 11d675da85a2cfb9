// MNWE replacement.
package com.selnenia.mnwe.common.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public class IndustrialBombEntity extends PrimedTnt {
	public IndustrialBombEntity(Level level, double x, double y, double z, LivingEntity owner) { super(level, x, y, z, owner); }
	protected void explode() { level().explode(this, getX(), getY(), getZ(), 6.0F, Level.ExplosionInteraction.TNT); }
}
