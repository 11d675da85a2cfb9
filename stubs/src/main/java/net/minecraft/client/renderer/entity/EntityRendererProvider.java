// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.block.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);
	class Context {
		private ItemRenderer itemRenderer;
		private BlockRenderDispatcher blockRenderDispatcher;
		public Context(ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderDispatcher) {
			this.itemRenderer = itemRenderer;
			this.blockRenderDispatcher = blockRenderDispatcher;
		}
		public ItemRenderer getItemRenderer() { return itemRenderer; }
		public BlockRenderDispatcher getBlockRenderDispatcher() { return blockRenderDispatcher; }
	}
}
