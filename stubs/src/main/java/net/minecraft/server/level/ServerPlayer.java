// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	private int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); }
	/**
	 * Builds the client menu and screen in-process here; Minecraft sends an open-screen packet
	 * instead.
	 */
	public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		containerMenu = menuProvider.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		extraDataWriter.accept(buf);
		var clientMenu = containerMenu.getType().create(containerCounter, getInventory(), buf);
		Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, getInventory(), menuProvider.getDisplayName()));
		return OptionalInt.of(containerCounter);
	}
}
