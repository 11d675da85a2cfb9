// Stand-in of Minecraft 1.21.1: particles and sounds sent are recorded in sent; forced chunks are kept.
package net.minecraft.server.level;

import java.util.*;
import it.unimi.dsi.fastutil.longs.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
	public final List<Sent> sent = new ArrayList<>();
	private final LongSet forcedChunks = new LongOpenHashSet();
	private final List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel() { super(false); }
	public List<ServerPlayer> players() { return players; }

	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sent.add(new Sent(type, new Vec3(x, y, z)));
		return count;
	}

	public boolean sendParticles(ServerPlayer player, SimpleParticleType type, boolean longDistance, double x, double y, double z,
								 int count, double xDist, double yDist, double zDist, double speed) {
		return sendParticles(type, x, y, z, count, xDist, yDist, zDist, speed) > 0;
	}

	@Override
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sent.add(new Sent(sound, new Vec3(x, y, z)));
	}

	public boolean setChunkForced(int x, int z, boolean add) {
		long chunk = ChunkPos.asLong(x, z);
		return add ? forcedChunks.add(chunk) : forcedChunks.remove(chunk);
	}

	public LongSet getForcedChunks() { return forcedChunks; }

	public record Sent(Object type, Vec3 pos) {
	}
}
