// MNWE replacement.
package com.selnenia.mnwe.common.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public class NuclearBombEntity extends PrimedTnt {
	public NuclearBombEntity(Level level, double x, double y, double z, LivingEntity owner) { super(level, x, y, z, owner); }
	protected void explode() { level().explode(this, getX(), getY(), getZ(), 12.0F, Level.ExplosionInteraction.TNT); }
}
