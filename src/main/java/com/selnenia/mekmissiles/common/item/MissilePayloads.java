package com.selnenia.mekmissiles.common.item;

import com.selnenia.mnwe.common.entity.AntimatterBombEntity;
import com.selnenia.mnwe.common.entity.HydrogenBombEntity;
import com.selnenia.mnwe.common.entity.IndustrialBombEntity;
import com.selnenia.mnwe.common.entity.NuclearBombEntity;
import com.selnenia.mnwe.registry.ModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The single, STATIC place that knows the set of MNWE nuke payloads.
 *
 * Each bomb is a PrimedTnt subclass, so the payload is stored as a small tagged "payload type"
 * for the launch_controller's payload slot. Keeping the item<->payload mapping in ONE class means
 * the controller's insert rule and its spawn switch can never drift apart.
 *
 * This class imports the MNWE bomb entity / item classes DIRECTLY.
 */
public class MissilePayloads {

    /**
     * NONE is -1 so it never collides with a real payload type. Types 0..3 must stay in step
     * between typeOf and spawnBomb, since callers store the int and later hand it back to
     * spawnBomb.
     */
    public static final int NONE       = -1;
    public static final int NUCLEAR    = 0;
    public static final int HYDROGEN   = 1;
    public static final int ANTIMATTER = 2;
    public static final int INDUSTRIAL = 3;

    /** Which payload an inserted payload-slot item represents, or NONE if it is not a payload. */
    public static int typeOf(Item item) {
        // This compares against the registered item instance, so only these exact items map to a
        // payload. Any other item, including a subclass instance, gives NONE.
        if (item == ModItems.NUCLEAR_BOMB_ITEM.get())    return NUCLEAR;
        if (item == ModItems.HYDROGEN_BOMB_ITEM.get())   return HYDROGEN;
        if (item == ModItems.ANTIMATTER_BOMB_ITEM.get()) return ANTIMATTER;
        if (item == ModItems.INDUSTRIAL_BOMB_ITEM.get()) return INDUSTRIAL;
        return NONE;
    }

    /**
     * Create (but do not add to the world) the bomb entity for the given payload type.
     * Returns null for an unknown type.
     */
    @Nullable
    public static PrimedTnt spawnBomb(Level level, int type, double x, double y, double z, @Nullable LivingEntity owner) {
        // Any int not listed here, including NONE, gives null, so callers must null-check before
        // adding the entity to the world.
        if (type == INDUSTRIAL) return new IndustrialBombEntity(level, x, y, z, owner);
        if (type == NUCLEAR)    return new NuclearBombEntity(level, x, y, z, owner);
        if (type == HYDROGEN)   return new HydrogenBombEntity(level, x, y, z, owner);
        if (type == ANTIMATTER) return new AntimatterBombEntity(level, x, y, z, owner);
        return null;
    }
}
