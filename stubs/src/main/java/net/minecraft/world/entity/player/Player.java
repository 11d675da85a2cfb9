// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	private Inventory inventory = new Inventory(this);
	private ItemStack mainHand = ItemStack.EMPTY;
	public final List<Component> messages = new ArrayList<>();
	public AbstractContainerMenu containerMenu;
	protected Player(Level level) { super(null, level); }
	public Inventory getInventory() { return inventory; }
	/**
	 * The off hand is always empty here, unlike Minecraft.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }
	public ItemStack getMainHandItem() { return mainHand; }
	/**
	 * The hand is ignored here, so the main hand is always set.
	 */
	public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
	public void displayClientMessage(Component message, boolean overlay) { messages.add(message); }
}
