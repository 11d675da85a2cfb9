// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
	/**
	 * Ignores the block entity here; Minecraft's packet carries its update tag.
	 */
	public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) { return new ClientboundBlockEntityDataPacket(); }
}
