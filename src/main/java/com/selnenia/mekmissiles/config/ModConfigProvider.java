package com.selnenia.mekmissiles.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The default contents of a config file: one {@code KEY=value #comment | default: value} line per setting,
 * in the format of {@link ModConfigs#configsStrings}.
 */
public class ModConfigProvider {
    private final List<String> lines = new ArrayList<>();

    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        lines.add(keyValuePair.getFirst() + "=" + keyValuePair.getSecond() + " #" + comment + " | default: " + keyValuePair.getSecond());
    }

    public String get() {
        return String.join(System.lineSeparator(), lines) + System.lineSeparator();
    }
}
