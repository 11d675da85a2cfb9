/*
 * Draws a rocket upright in the caller's pose, one part per block, moving up one block after each
 * part that is actually drawn so absent parts leave no gap. Items use the fixed display context,
 * and the warhead is a block state drawn through the block renderer.
 */
package com.selnenia.mekmissiles.client.renderer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

import org.jetbrains.annotations.Nullable;

/** Draws the pieces present, one block each, bottom up: engine, body, warhead, nose. */
public class RocketRenderHelper {

	public static void render(ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderer, PoseStack poseStack,
			MultiBufferSource buffer, int light, @Nullable Level level,
			ItemStack engine, ItemStack body, ItemStack nose, @Nullable BlockState warhead) {
		// The outer push and pop undo every upward step, so the caller's pose is unchanged
		// afterwards.
		poseStack.pushPose();
		renderItem(itemRenderer, poseStack, buffer, light, level, engine);
		renderItem(itemRenderer, poseStack, buffer, light, level, body);
		if (warhead != null) {
			poseStack.pushPose();
			// Moves the block's 0..1 footprint so that its X and Z centre sits on the pose origin.
			poseStack.translate(-0.5, 0.0, -0.5);
			blockRenderer.renderSingleBlock(warhead, poseStack, buffer, light, OverlayTexture.NO_OVERLAY);
			poseStack.popPose();
			poseStack.translate(0.0, 1.0, 0.0);
		}
		renderItem(itemRenderer, poseStack, buffer, light, level, nose);
		poseStack.popPose();
	}

	private static void renderItem(ItemRenderer itemRenderer, PoseStack poseStack, MultiBufferSource buffer, int light,
			@Nullable Level level, ItemStack stack) {
		if (stack.isEmpty()) {
			return;
		}
		poseStack.pushPose();
		// Lifts the item to the middle of its block. With engine and body present and no warhead,
		// the engine is drawn at y 0.5, the body at 1.5 and the nose at 2.5.
		poseStack.translate(0.0, 0.5, 0.0);
		itemRenderer.renderStatic(stack, ItemDisplayContext.FIXED, light, OverlayTexture.NO_OVERLAY, poseStack, buffer, level, 0);
		poseStack.popPose();
		poseStack.translate(0.0, 1.0, 0.0);
	}
}
