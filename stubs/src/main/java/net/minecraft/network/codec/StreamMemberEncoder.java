// Stand-in of Minecraft 1.21.1.
package net.minecraft.network.codec;

public interface StreamMemberEncoder<O, T> {
	void encode(T value, O buffer);
}
