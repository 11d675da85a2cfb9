// Stand-in.
package net.neoforged.neoforge.network.event;

import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlersEvent {
	/**
	 * The version is ignored here; NeoForge's registrar keeps it.
	 */
	public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
