// Stand-in of Minecraft 1.21.1: openMenu builds both menus, and the client's screen, in one process.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends Player {
	private int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); }

	public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		int id = ++containerCounter;
		containerMenu = menuProvider.createMenu(id, getInventory(), this);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		extraDataWriter.accept(buf);
		AbstractContainerMenu clientMenu = containerMenu.getType().create(id, getInventory(), buf);
		Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, getInventory(), menuProvider.getDisplayName()));
		return OptionalInt.of(id);
	}
}
