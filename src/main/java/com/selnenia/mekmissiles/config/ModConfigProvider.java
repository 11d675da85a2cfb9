/*
 * Builds the default config text, one line per pair in insertion order, ending with a newline. The
 * key HEIGHT with value 5 and comment "pillar" gives HEIGHT=5 #pillar | default: 5.
 */
package com.selnenia.mekmissiles.config;

import com.mojang.datafixers.util.*;

import java.util.ArrayList;
import java.util.List;

/** The default text: {@code KEY=value #comment | default: value} lines. */
public class ModConfigProvider {
	private final List<String> lines = new ArrayList<>();

	public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
		lines.add(keyValuePair.getFirst() + "=" + keyValuePair.getSecond() + " #" + comment + " | default: " + keyValuePair.getSecond());
	}

	public String get() {
		return String.join("\n", lines) + "\n";
	}
}
