/*
 * Client-to-server request that sets a silo's target and launches it. The stream codec writes
 * position, x, z and airburst, and the private constructor reads them back in that order. handle
 * defers its work with enqueueWork. It acts only when the sender is in a server level, a silo sits
 * at the sent position and stillValidFor accepts the player.
 */
package com.selnenia.mekmissiles.network;

import com.selnenia.mekmissiles.*;
import com.selnenia.mekmissiles.common.blockentity.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public record LaunchMissilePayload(BlockPos pos, int x, int z, int airburst) implements CustomPacketPayload {
	public static final Type<LaunchMissilePayload> TYPE =
			new Type<>(ResourceLocation.fromNamespaceAndPath(MekanismMissiles.MODID, "launch_missile"));
	public static final StreamCodec<RegistryFriendlyByteBuf, LaunchMissilePayload> STREAM_CODEC =
			StreamCodec.ofMember(LaunchMissilePayload::write, LaunchMissilePayload::new);

	private LaunchMissilePayload(RegistryFriendlyByteBuf buf) {
		this(buf.readBlockPos(), buf.readInt(), buf.readInt(), buf.readInt());
	}

	private void write(RegistryFriendlyByteBuf buf) {
		buf.writeBlockPos(pos);
		buf.writeInt(x);
		buf.writeInt(z);
		buf.writeInt(airburst);
	}

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handle(LaunchMissilePayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player player = context.player();
			if (player.level() instanceof ServerLevel level
					&& level.getBlockEntity(payload.pos()) instanceof MissileSiloBlockEntity silo
					&& silo.stillValidFor(player)) {
				// The target is stored first so that tryLaunch uses the values sent with this
				// packet.
				silo.setTarget(payload.x(), payload.z(), payload.airburst());
				silo.tryLaunch(level, player);
			}
		});
	}
}
