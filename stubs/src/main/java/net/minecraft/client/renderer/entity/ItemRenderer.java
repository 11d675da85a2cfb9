// Stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.Vector3f;
import standin.*;

public class ItemRenderer {
	private List<Drawn> drawn;
	public ItemRenderer(List<Drawn> drawn) { this.drawn = drawn; }
	/**
	 * Records the item and translation here and draws nothing, unlike Minecraft.
	 */
	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int combinedLight, int combinedOverlay, PoseStack poseStack,
			MultiBufferSource bufferSource, Level level, int seed) {
		drawn.add(new Drawn(stack.getItem(), poseStack.last().pose().getTranslation(new Vector3f())));
	}
}
