// Stand-in of NeoForge's event bus.
package net.neoforged.bus.api;

public abstract class Event {
}
