// Stand-in.
package net.neoforged.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
	CONFIGDIR;
	/**
	 * Relative to the working directory here; FML places the config folder under the game
	 * directory.
	 */
	public Path get() { return Path.of("config"); }
}
