// Stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
	/**
	 * Ignores extra payloads and handles the first at once, locally.
	 */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.TO_SERVER.get(payload.type().id());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		registration.codec().encode(buf, payload);
		registration.handler().handle(registration.codec().decode(buf), () -> Minecraft.getInstance().player);
	}
}
