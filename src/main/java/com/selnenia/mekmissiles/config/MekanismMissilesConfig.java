/*
 * Loads a key=value file from the loader's config directory, writing the provider's text first
 * when the file is missing. Call of, then provider, then request, and read values through
 * getOrDefault. request needs the provider only when it has to write the file.
 */
package com.selnenia.mekmissiles.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.loading.*;

/** {@code <config dir>/<name>.properties}, written from the provider when missing. */
public class MekanismMissilesConfig {
	private final String name;
	private final Map<String, String> values = new HashMap<>();
	private ModConfigProvider provider;

	private MekanismMissilesConfig(String name) {
		this.name = name;
	}

	public static MekanismMissilesConfig of(String name) {
		return new MekanismMissilesConfig(name);
	}

	public MekanismMissilesConfig provider(ModConfigProvider provider) {
		this.provider = provider;
		return this;
	}

	public MekanismMissilesConfig request() throws IOException {
		Path file = FMLPaths.CONFIGDIR.get().resolve(name + ".properties");
		if (Files.notExists(file)) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, provider.get());
		}
		for (String line : Files.readAllLines(file)) {
			// Drops everything from the first # onward, then splits at the first =, so "HEIGHT = 5
			// #pillar" gives HEIGHT and 5. Lines without = are skipped, and a repeated key keeps
			// its last value.
			String[] entry = line.split("#", 2)[0].split("=", 2);
			if (entry.length == 2) {
				values.put(entry[0].trim(), entry[1].trim());
			}
		}
		return this;
	}

	public int getOrDefault(String key, int defaultValue) {
		try {
			// A missing key gives null, which parseInt rejects with NumberFormatException, so
			// missing and malformed values both give the default. parseDouble throws
			// NullPointerException on null instead, which is why the double version catches both.
			return Integer.parseInt(values.get(key));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public double getOrDefault(String key, double defaultValue) {
		try {
			return Double.parseDouble(values.get(key));
		} catch (NumberFormatException | NullPointerException e) {
			return defaultValue;
		}
	}
}
