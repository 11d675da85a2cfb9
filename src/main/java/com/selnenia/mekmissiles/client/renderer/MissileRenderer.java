/*
 * Draws a flying missile entity as a scaled rocket. The rocket is assembled from the engine, body
 * and nose cone items plus a warhead block chosen by the entity's payload type. The pose is first
 * rotated to follow the entity's current velocity. RocketRenderHelper then draws the parts; the
 * silo renderer uses the same helper for a loaded rocket.
 */
package com.selnenia.mekmissiles.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.selnenia.mekmissiles.common.entity.MissileEntity;
import com.selnenia.mekmissiles.common.item.MissilePayloads;
import com.selnenia.mekmissiles.registry.ModItems;
import com.selnenia.mnwe.registry.ModBlocks;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class MissileRenderer extends EntityRenderer<MissileEntity> {

    private final ItemRenderer itemRenderer;
    private final BlockRenderDispatcher blockRenderer;

    public MissileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.5F;
        this.itemRenderer = context.getItemRenderer();
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(MissileEntity entity, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();

        // Orient the rocket along its velocity.
        Vec3 v = entity.getDeltaMovement();
        double speed = v.length();
        // Below this speed the rotation is skipped to avoid dividing by a near-zero length, so a
        // resting missile draws upright.
        if (speed > 1.0E-4) {
            Vec3 dir = v.scale(1.0 / speed);
            // Yaw turns the model around Y toward the horizontal heading. Tilting by 90 minus
            // pitch about X then lays the model's upward axis onto the velocity. For example,
            // straight up gives pitch 90 and no tilt, while level travel along +Z gives yaw 0 and
            // a 90-degree tilt, pointing the nose along +Z.
            float yawDeg = (float) Math.toDegrees(Math.atan2(dir.x, dir.z));
            float pitchDeg = (float) Math.toDegrees(Math.asin(Mth.clamp(dir.y, -1.0, 1.0)));
            poseStack.mulPose(Axis.YP.rotationDegrees(yawDeg));
            poseStack.mulPose(Axis.XP.rotationDegrees(90.0F - pitchDeg));
        }

        float scale = 1.3F;
        poseStack.scale(scale, scale, scale);

        // New stacks are built each frame. The three parts always look the same, and only the
        // warhead varies with the payload.
        ItemStack engine = new ItemStack(ModItems.ROCKET_ENGINE.get());
        ItemStack body = new ItemStack(ModItems.ROCKET_BODY.get());
        ItemStack nose = new ItemStack(ModItems.ROCKET_NOSE_CONE.get());
        BlockState warhead = warheadState(entity.getPayloadType());

        RocketRenderHelper.render(itemRenderer, blockRenderer, poseStack, buffer, packedLight,
                entity.level(), engine, body, nose, warhead);

        poseStack.popPose();
        // Runs after popPose, so the base rendering uses the unrotated, unscaled pose.
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * Any type other than the three checked, including unknown values, falls back to the nuclear
     * bomb block.
     */
    private BlockState warheadState(int type) {
        if (type == MissilePayloads.INDUSTRIAL) {
            return ModBlocks.INDUSTRIAL_BOMB.get().defaultBlockState();
        }
        if (type == MissilePayloads.HYDROGEN) {
            return ModBlocks.HYDROGEN_BOMB.get().defaultBlockState();
        }
        if (type == MissilePayloads.ANTIMATTER) {
            return ModBlocks.ANTIMATTER_BOMB.get().defaultBlockState();
        }
        return ModBlocks.NUCLEAR_BOMB.get().defaultBlockState();
    }

    @Override
    public ResourceLocation getTextureLocation(MissileEntity entity) {
        // Returns the block atlas location. The geometry comes from the item and block renderers
        // rather than from an entity texture.
        return ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    }
}
