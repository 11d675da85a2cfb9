/*
 * Block entity that holds one-item rocket part slots, a horizontal target and an airburst value,
 * and spawns a missile entity when launch checks pass. Once every 20 game ticks the server tick
 * re-checks the surrounding structure through MissileSilo. When the structure forms it spawns
 * particles; when it breaks it drops any loaded parts at the pad center. tryLaunch checks
 * structure, parts, target, warhead type and range in that order, then takes one item from each
 * slot, spawns the missile and starts a 60-tick exhaust countdown that serverTick plays out. All
 * state is written to NBT, and the same tag is sent to clients as the update tag.
 */
package com.selnenia.mekmissiles.common.blockentity;

import com.selnenia.mekmissiles.common.block.MissileLaunchControllerBlock;
import com.selnenia.mekmissiles.common.block.MissileSilo;
import com.selnenia.mekmissiles.common.entity.MissileEntity;
import com.selnenia.mekmissiles.common.item.MissilePayloads;
import com.selnenia.mekmissiles.common.item.RocketParts;
import com.selnenia.mekmissiles.common.menu.MissileSiloMenu;
import com.selnenia.mekmissiles.config.ModConfigs;
import com.selnenia.mekmissiles.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class MissileSiloBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Target block coordinates on the horizontal plane; the missile receives them as given and no
     * Y is stored.
     */
    private int targetX = 0;
    private int targetZ = 0;
    private int airburst = 0;
    /**
     * Separates a saved airburst from one never set, so loading can fall back to the config
     * default instead of reading 0.
     */
    private boolean airburstInitialized = false;
    private boolean targetSet = false;
    /**
     * Cached result of the last 20-tick structure check; it gates item insertion and
     * readyToLaunch, but tryLaunch re-checks the structure live.
     */
    private boolean formed = false;
    /**
     * Only stored, persisted and exposed through wasPowered and setWasPowered; nothing in this
     * class reads it to decide anything.
     */
    private boolean wasPowered = false;
    /**
     * Countdown for the launch exhaust effect, decremented once per server tick; values above 32
     * give the intense effect.
     */
    private int launchEffectTicks = 0;

    private final ItemStackHandler parts = new ItemStackHandler(RocketParts.SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            // Marks the chunk dirty, pushes a block update (flag 3) so clients receive the new
            // update tag, and refreshes comparator output.
            setChanged();
            if (level != null) {
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
                level.updateNeighbourForOutputSignal(worldPosition, getBlockState().getBlock());
            }
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Insertion is refused while the structure is unformed, so parts cannot be loaded into
            // an incomplete silo; the per-slot rule comes from RocketParts.canInsert.
            return formed && RocketParts.canInsert(this, slot, stack);
        }

        @Override
        public int getSlotLimit(int slot) {
            // One item per slot, so a full inventory holds exactly one of each part and extracting
            // 1 per slot in tryLaunch empties it.
            return 1;
        }
    };

    public MissileSiloBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MISSILE_SILO.get(), pos, state);
        // Starting value only; loadAdditional overwrites it, using the saved value or this same
        // default.
        this.airburst = ModConfigs.MISSILE_AIRBURST_DEFAULT;
    }

    public ItemStackHandler getParts() {
        return parts;
    }

    public ItemStack getStack(int slot) {
        return parts.getStackInSlot(slot);
    }

    /**
     * Returns false at the first empty slot; true only when every one of the SLOT_COUNT slots is
     * occupied.
     */
    public boolean hasAllParts() {
        for (int i = 0; i < RocketParts.SLOT_COUNT; i++) {
            if (parts.getStackInSlot(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public Direction getFacing() {
        BlockState state = getBlockState();
        // Falls back to NORTH when the current state has no horizontal FACING property.
        if (state.hasProperty(HorizontalDirectionalBlock.FACING)) {
            return state.getValue(HorizontalDirectionalBlock.FACING);
        }
        return Direction.NORTH;
    }

    public int getTargetX() {
        return targetX;
    }

    public int getTargetZ() {
        return targetZ;
    }

    public int getAirburst() {
        return airburst;
    }

    public boolean isFormed() {
        return formed;
    }

    public boolean hasTarget() {
        return targetSet;
    }

    /**
     * Number of occupied slots, from 0 up to SLOT_COUNT.
     */
    public int getPartsCount() {
        int count = 0;
        for (int i = 0; i < RocketParts.SLOT_COUNT; i++) {
            if (!parts.getStackInSlot(i).isEmpty()) {
                count++;
            }
        }
        return count;
    }

    public boolean readyToLaunch() {
        return formed && hasAllParts() && targetSet;
    }

    public boolean wasPowered() {
        return wasPowered;
    }

    public void setWasPowered(boolean powered) {
        this.wasPowered = powered;
    }

    /**
     * Stores the target without checking range; range is checked only in tryLaunch. Setting it
     * also marks the airburst as initialized, so it survives save and load.
     */
    public void setTarget(int x, int z, int airburst) {
        this.targetX = x;
        this.targetZ = z;
        this.airburst = airburst;
        this.airburstInitialized = true;
        this.targetSet = true;
        setChanged();
        if (level != null) {
            level.updateNeighbourForOutputSignal(worldPosition, getBlockState().getBlock());
        }
    }

    public void serverTick() {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // Runs every tick, before the 20-tick gate below. Starting from 60, ticks with the counter
        // at 60 down to 33 are intense (28 ticks) and 32 down to 1 are gentle (32 ticks).
        if (launchEffectTicks > 0) {
            emitLaunchExhaust(serverLevel, launchEffectTicks > 32);
            launchEffectTicks--;
        }
        // The structure scan runs only when game time is a multiple of 20, about once per second.
        if (serverLevel.getGameTime() % 20 != 0) {
            return;
        }
        Direction facing = getFacing();
        boolean nowFormed = MissileSilo.isValid(serverLevel, worldPosition, facing);
        // Acts only on a change, so particles and part ejection happen once per transition rather
        // than every scan.
        if (nowFormed != formed) {
            if (nowFormed) {
                MissileSilo.spawnFormationParticles(serverLevel, worldPosition, facing);
            } else {
                // Parts are dropped before formed turns false; after that, isItemValid refuses
                // refills until the structure forms again.
                ejectParts(serverLevel, facing);
            }
            formed = nowFormed;
            serverLevel.updateNeighbourForOutputSignal(worldPosition, getBlockState().getBlock());
        }
    }

    /**
     * player may be null, in which case every status message is silently skipped. Each failed
     * check returns false before anything is consumed.
     */
    public boolean tryLaunch(ServerLevel serverLevel, @Nullable Player player) {
        Direction facing = getFacing();
        if (!MissileSilo.isValid(serverLevel, worldPosition, facing)) {
            message(player, "§cSilo structure incomplete!");
            return false;
        }
        if (!hasAllParts()) {
            message(player, "§cRocket not fully assembled!");
            return false;
        }
        if (!targetSet) {
            message(player, "§cNo target set!");
            return false;
        }
        // A negative type means the item in the warhead slot is not a recognized payload.
        int type = MissilePayloads.typeOf(getStack(RocketParts.SLOT_WARHEAD).getItem());
        if (type < 0) {
            message(player, "§cNo warhead loaded!");
            return false;
        }
        // Range is the horizontal straight-line distance from the pad center. For example, with
        // the pad at x=0, z=0 and a target at 300, 400, the distance is 500, so the launch
        // proceeds only if MISSILE_MAX_RANGE is at least 500.
        BlockPos padCenter = MissileSilo.padCenter(worldPosition, facing);
        double distX = this.targetX - padCenter.getX();
        double distZ = this.targetZ - padCenter.getZ();
        if (Math.sqrt(distX * distX + distZ * distZ) > ModConfigs.MISSILE_MAX_RANGE) {
            message(player, "§cTarget out of range!");
            return false;
        }
        // Parts are consumed before the missile spawns; each slot holds one item, so this empties
        // all of them.
        for (int i = 0; i < RocketParts.SLOT_COUNT; i++) {
            parts.extractItem(i, 1, false);
        }
        BlockPos launch = MissileSilo.launchPos(worldPosition, facing);
        // The missile spawns centered on the launch block in X and Z, at the block's bottom Y.
        MissileEntity missile = new MissileEntity(serverLevel,
                launch.getX() + 0.5, launch.getY(), launch.getZ() + 0.5,
                type, this.targetX, this.targetZ, airburst);
        serverLevel.addFreshEntity(missile);

        serverLevel.playSound(null, launch.getX() + 0.5, launch.getY(), launch.getZ() + 0.5,
                SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 3.0F, 1.6F);
        launchEffectTicks = 60;
        // One burst fires immediately; serverTick then continues the effect for the remaining
        // ticks.
        emitLaunchExhaust(serverLevel, true);

        message(player, "§aMissile launched!");
        return true;
    }

    /**
     * Launch exhaust: outward smoke in eight spokes around the pad, a central plume,
     * and (during the intense phase) flames and lava at the launch point.
     */
    private void emitLaunchExhaust(ServerLevel serverLevel, boolean intense) {
        // Recomputes the pad center from the current facing on every call, so the effect follows
        // the structure's orientation.
        BlockPos pad = MissileSilo.padCenter(worldPosition, getFacing());
        double cx = pad.getX() + 0.5;
        double cz = pad.getZ() + 0.5;
        double baseY = pad.getY() + 1.0;
        RandomSource random = serverLevel.getRandom();

        int spokes = 8;
        for (int i = 0; i < spokes; i++) {
            // Spokes sit 45 degrees apart, each shifted by up to 0.4 radians of random jitter so
            // the pattern varies between ticks.
            double angle = 2 * Math.PI / spokes * i + random.nextDouble() * 0.4;
            double dirX = Math.cos(angle);
            double dirZ = Math.sin(angle);
            double push = intense ? 0.55 : 0.30;
            // With a count of 0, sendParticles spawns one particle and treats the offset arguments
            // as its velocity, so each puff drifts outward along its spoke, faster when intense.
            serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, cx + dirX * 1.3, baseY + 0.15, cz + dirZ * 1.3,
                    0, dirX * push, 0.05, dirZ * push, 1.0);
        }
        // Central rising plume.
        serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, cx, baseY + 0.7, cz, 6, 0.5, 0.4, 0.5, 0.02);
        serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, cx, baseY + 0.4, cz, 2, 0.4, 0.2, 0.4, 0.01);

        if (intense) {
            // Thrust flames at the launch point.
            serverLevel.sendParticles(ParticleTypes.FLAME, cx, baseY + 0.2, cz, 14, 0.45, 0.15, 0.45, 0.03);
            serverLevel.sendParticles(ParticleTypes.SMOKE, cx, baseY + 0.1, cz, 8, 0.5, 0.05, 0.5, 0.01);
            serverLevel.sendParticles(ParticleTypes.LAVA, cx, baseY + 0.2, cz, 1, 0.35, 0.1, 0.35, 0.0);
        }
    }

    private void message(@Nullable Player player, String text) {
        if (player != null) {
            // Passing true shows the text in the action bar above the hotbar instead of in chat.
            player.displayClientMessage(Component.literal(text), true);
        }
    }

    /**
     * Drops a copy of each non-empty stack above the pad center and then clears the slot, so the
     * dropped item does not share its stack with the handler.
     */
    private void ejectParts(ServerLevel serverLevel, Direction facing) {
        BlockPos center = MissileSilo.padCenter(worldPosition, facing);
        boolean any = false;
        for (int i = 0; i < parts.getSlots(); i++) {
            ItemStack stack = parts.getStackInSlot(i);
            if (stack.isEmpty()) {
                continue;
            }
            any = true;
            ItemEntity item = new ItemEntity(serverLevel, center.getX() + 0.5, center.getY() + 1.0, center.getZ() + 0.5, stack.copy());
            serverLevel.addFreshEntity(item);
            parts.setStackInSlot(i, ItemStack.EMPTY);
        }
        // The sound plays only if at least one part was actually dropped.
        if (any) {
            serverLevel.playSound(null, center.getX() + 0.5, center.getY() + 1.0, center.getZ() + 0.5,
                    SoundEvents.ITEM_FRAME_REMOVE_ITEM,
                    SoundSource.BLOCKS, 1.0F, 0.8F);
        }
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.mekmissiles.missile_launch_controller");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new MissileSiloMenu(containerId, inventory, this);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Each field is stored under its own key; the same tag also serves as the client update
        // tag.
        tag.put("Parts", parts.serializeNBT(registries));
        tag.putInt("TargetX", targetX);
        tag.putInt("TargetZ", targetZ);
        tag.putInt("Airburst", airburst);
        tag.putBoolean("AirburstInit", airburstInitialized);
        tag.putBoolean("TargetSet", targetSet);
        tag.putBoolean("Formed", formed);
        tag.putBoolean("WasPowered", wasPowered);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Parts are read only if present. Missing integer and boolean keys read as 0 and false, so
        // a blank tag clears the target and the formed state.
        if (tag.contains("Parts")) {
            parts.deserializeNBT(registries, tag.getCompound("Parts"));
        }
        targetX = tag.getInt("TargetX");
        targetZ = tag.getInt("TargetZ");
        airburstInitialized = tag.getBoolean("AirburstInit");
        targetSet = tag.getBoolean("TargetSet");
        formed = tag.getBoolean("Formed");
        wasPowered = tag.getBoolean("WasPowered");
        if (airburstInitialized) {
            airburst = tag.getInt("Airburst");
        } else {
            airburst = ModConfigs.MISSILE_AIRBURST_DEFAULT;
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved state, including parts, target and formed flag, so client-side
        // menus and rendering see the same values as the server.
        return saveWithoutMetadata(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries the tag built by getUpdateTag; onContentsChanged triggers it through
        // sendBlockUpdated.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * The menu stays open only while a level exists, the block at this position is still a
     * MissileLaunchControllerBlock, and the player is within 8 blocks of its center (64 is 8
     * squared).
     */
    public boolean stillValidFor(Player player) {
        if (level == null) {
            return false;
        }
        if (!(level.getBlockState(worldPosition).getBlock() instanceof MissileLaunchControllerBlock)) {
            return false;
        }
        return player.distanceToSqr(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5) <= 64.0;
    }
}
