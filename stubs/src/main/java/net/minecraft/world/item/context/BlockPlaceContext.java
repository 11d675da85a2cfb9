// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class BlockPlaceContext extends UseOnContext {
	/**
	 * The stack is dropped here, so getItemInHand reads the player's hand; Minecraft returns this
	 * stack.
	 */
	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) { super(player, hand, hitResult); }
}
