package com.selnenia.mekmissiles.common.item;

import com.selnenia.mekmissiles.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * The single, STATIC source of truth for what *can* be put in each launch_controller part slot.
 * Occupancy is NOT stored here; it is read from the item handler passed in. This class is
 * pure item knowledge: "may item X go in slot N?".
 */
public class RocketParts {

    /**
     * Slot indices run 0..3 in assembly order, and canInsert reads slot - 1 as the preceding part,
     * so renumbering them changes the build sequence. SLOT_COUNT is one past the last index.
     */
    public static final int SLOT_ENGINE   = 0;
    public static final int SLOT_BODY     = 1;
    public static final int SLOT_NOSE     = 2;
    public static final int SLOT_WARHEAD  = 3;
    public static final int SLOT_COUNT    = 4;

    public static boolean isEngine(Item item)    { return item == ModItems.ROCKET_ENGINE.get(); }
    public static boolean isBody(Item item)      { return item == ModItems.ROCKET_BODY.get(); }
    public static boolean isNose(Item item)      { return item == ModItems.ROCKET_NOSE_CONE.get(); }

    /** Whether the given item may be placed in the given slot index (ignoring insertion order). */
    public static boolean isValidForSlot(int slot, ItemStack stack) {
        Item item = stack.getItem();
        return switch (slot) {
            case SLOT_ENGINE  -> isEngine(item);
            case SLOT_BODY    -> isBody(item);
            case SLOT_NOSE    -> isNose(item);
            // The warhead slot takes whatever MissilePayloads recognizes, so a new payload type
            // needs no change here.
            case SLOT_WARHEAD -> MissilePayloads.typeOf(item) != MissilePayloads.NONE;
            default           -> false;
        };
    }

    /** The slot a bare item legitimately belongs in, or -1 if it is not a recognized part. */
    public static int slotForItem(Item item) {
        if (isEngine(item))                              return SLOT_ENGINE;
        if (isBody(item))                                return SLOT_BODY;
        if (isNose(item))                                return SLOT_NOSE;
        // This must agree with isValidForSlot: an item's slot here should be the one slot it is
        // valid for.
        if (MissilePayloads.typeOf(item) != MissilePayloads.NONE) return SLOT_WARHEAD;
        return -1;
    }

    /**
     * Sequential-assembly gate: a part may go into {@code slot} only if it is a valid item for
     * that slot AND the slot directly before it is already occupied.
     */
    public static boolean canInsert(IItemHandler handler, int slot, ItemStack stack) {
        if (!isValidForSlot(slot, stack)) return false;
        // The engine has no predecessor, and returning early also keeps slot - 1 from reading
        // index -1.
        if (slot == SLOT_ENGINE) return true;
        // Only the immediate predecessor is checked. For example, a nose cone needs the body slot
        // filled but does not re-check the engine.
        return !handler.getStackInSlot(slot - 1).isEmpty();
    }

}
