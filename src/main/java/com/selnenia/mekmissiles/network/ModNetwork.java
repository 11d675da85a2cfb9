/*
 * Registers the launch payload under network version "1" as a play-phase, client-to-server packet,
 * together with its codec and handler.
 */
package com.selnenia.mekmissiles.network;

import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;

public class ModNetwork {
	public static void register(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToServer(LaunchMissilePayload.TYPE, LaunchMissilePayload.STREAM_CODEC, LaunchMissilePayload::handle);
	}
}
