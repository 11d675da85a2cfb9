// Stand-in.
package net.minecraft.client.renderer.block;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
import org.joml.Vector3f;
import standin.*;

public class BlockRenderDispatcher {
	private List<Drawn> drawn;
	public BlockRenderDispatcher(List<Drawn> drawn) { this.drawn = drawn; }
	/**
	 * Records the block and translation here and draws nothing, unlike Minecraft.
	 */
	public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		drawn.add(new Drawn(state.getBlock(), poseStack.last().pose().getTranslation(new Vector3f())));
	}
}
