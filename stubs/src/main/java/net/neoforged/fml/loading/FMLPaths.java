// Stand-in of NeoForge 21.1: the config folder is config/ under the working directory.
package net.neoforged.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
	CONFIGDIR;
	public Path get() { return Path.of("config").toAbsolutePath(); }
}
