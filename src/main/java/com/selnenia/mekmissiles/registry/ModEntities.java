/*
 * Registers the missile entity type in the misc category, built from MissileEntity's (type, level)
 * constructor. MekanismMissilesClient binds its renderer, and the id passed to build matches the
 * registry name.
 */
package com.selnenia.mekmissiles.registry;

import com.selnenia.mekmissiles.common.entity.*;

import java.util.function.Supplier;

import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.registries.*;

public class ModEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES =
			DeferredRegister.create(Registries.ENTITY_TYPE, "mekmissiles");

	public static final Supplier<EntityType<MissileEntity>> MISSILE_ENTITY =
			ENTITIES.register("missile", () -> EntityType.Builder.<MissileEntity>of(MissileEntity::new, MobCategory.MISC).build("missile"));
}
