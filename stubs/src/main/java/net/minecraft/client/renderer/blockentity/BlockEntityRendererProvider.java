// Stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.*;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> create(Context context);
	class Context extends EntityRendererProvider.Context {
		public Context(ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderDispatcher) { super(itemRenderer, blockRenderDispatcher); }
	}
}
