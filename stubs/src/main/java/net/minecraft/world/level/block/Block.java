// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	protected StateDefinition<Block, BlockState> stateDefinition;
	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create(BlockState::new);
	}
	public static Block byItem(Item item) { return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.AIR; }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	public BlockState defaultBlockState() { return stateDefinition.any(); }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
}
