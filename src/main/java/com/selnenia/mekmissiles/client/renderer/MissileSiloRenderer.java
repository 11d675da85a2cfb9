/*
 * Draws the rocket currently loaded into a silo, using the block entity's engine, body, nose and
 * warhead stacks. The rocket sits two blocks behind the controller and one block up. It is lit by
 * the light at that spot rather than at the controller. Culling is widened and made
 * view-independent so the tall model stays visible.
 */
package com.selnenia.mekmissiles.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.common.item.RocketParts;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class MissileSiloRenderer implements BlockEntityRenderer<MissileSiloBlockEntity> {

    private final ItemRenderer itemRenderer;
    private final BlockRenderDispatcher blockRenderer;

    public MissileSiloRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(MissileSiloBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        Direction back = be.getFacing().getOpposite();
        // The rocket is centered on the block two steps opposite the facing. For example, facing
        // north makes back point south, giving ox 0.5 and oz 2.5.
        double ox = back.getStepX() * 2 + 0.5;
        double oz = back.getStepZ() * 2 + 0.5;

        int light = packedLight;
        if (be.getLevel() != null) {
            // Light is sampled at the rocket's own block. The packedLight passed in belongs to the
            // controller and is used only when the level is null.
            BlockPos rocketPos = be.getBlockPos().relative(back, 2).above();
            light = LevelRenderer.getLightColor(be.getLevel(), rocketPos);
        }

        // The warhead is null when the slot is empty or holds an item with no block form.
        BlockState warhead = warheadState(be.getStack(RocketParts.SLOT_WARHEAD));

        poseStack.pushPose();
        poseStack.translate(ox, 1.0, oz);
        RocketRenderHelper.render(itemRenderer, blockRenderer, poseStack, buffer, light,
                be.getLevel(),
                be.getStack(RocketParts.SLOT_ENGINE),
                be.getStack(RocketParts.SLOT_BODY),
                be.getStack(RocketParts.SLOT_NOSE), warhead);
        poseStack.popPose();
    }

    @Nullable
    private BlockState warheadState(ItemStack stack) {
        if (stack.isEmpty()) {
            return null;
        }
        var block = Block.byItem(stack.getItem());
        if (block == Blocks.AIR) {
            return null;
        }
        return block.defaultBlockState();
    }

    @Override
    public AABB getRenderBoundingBox(MissileSiloBlockEntity be) {
        BlockPos p = be.getBlockPos();
        // The box spans 3 blocks on each side of the controller horizontally and 7 blocks up,
        // enclosing the rocket drawn 2 blocks back.
        return new AABB(p.getX() - 3, p.getY(), p.getZ() - 3,
                p.getX() + 4, p.getY() + 7, p.getZ() + 4);
    }

    @Override
    public boolean shouldRenderOffScreen(MissileSiloBlockEntity be) {
        // Keeps the rocket drawn when the controller block itself is out of view but the rocket is
        // not.
        return true;
    }

    @Override
    public int getViewDistance() {
        // The silo and its rocket render up to 128 blocks away.
        return 128;
    }
}
