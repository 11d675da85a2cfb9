/*
 * Loads six missile tuning values into public static fields. registerConfigs must run first. It
 * creates the provider, registers each key with its default and description, requests the named
 * config through that provider, and only then copies the values into the statics. Until it runs,
 * the fields hold Java defaults such as 0 and 0.0, so any reader that runs earlier sees zeros
 * rather than the listed defaults.
 */
package com.selnenia.mekmissiles.config;

import com.mojang.datafixers.util.Pair;

import java.io.IOException;

public class ModConfigs {
    /**
     * Null until registerConfigs has requested it.
     */
    public static MekanismMissilesConfig CONFIG;
    private static ModConfigProvider configs;

    // ════ CONFIG CONSTANTS ════
    public static int MISSILE_SILO_HEIGHT;
    public static int MISSILE_CRUISE_ALTITUDE;
    public static double MISSILE_SPEED;
    public static int MISSILE_AIRBURST_DEFAULT;
    public static int MISSILE_MAX_RANGE;
    public static int MISSILE_LAUNCH_BOOST;
    // ════ CONFIG CONSTANTS ════

    public static String[] configsStrings = {
            "MISSILE_SILO_HEIGHT=3 #How many casing blocks tall the gantry corner pillars must be built | default: 3",
            "MISSILE_CRUISE_ALTITUDE=45 #How high above the launch point the missile climbs before cruising to target | default: 45",
            "MISSILE_SPEED=1.15 #How many blocks the missile travels per tick | default: 1.15",
            "MISSILE_AIRBURST_DEFAULT=0 #Default detonation height above the target surface, in blocks | default: 0",
            "MISSILE_MAX_RANGE=100000 #Maximum horizontal distance in blocks a missile may be fired | default: 100000",
            "MISSILE_LAUNCH_BOOST=12 #How many blocks the missile rises straight up before arcing toward the target | default: 12"
    };
    /**
     * Holds the same six descriptions, index-aligned with configsStrings.
     */
    public static String[] descStrings = {
            "#How many casing blocks tall the gantry corner pillars must be built",
            "#How high above the launch point the missile climbs before cruising to target",
            "#How many blocks the missile travels per tick",
            "#Default detonation height above the target surface, in blocks",
            "#Maximum horizontal distance in blocks a missile may be fired",
            "#How many blocks the missile rises straight up before arcing toward the target"
    };
    /**
     * Holds six placeholder pairs, one per setting in the same order.
     */
    public static String[][] oldDescStrings = {
            {"XXYYZZ","XXYYZZ"},{"XXYYZZ","XXYYZZ"},{"XXYYZZ","XXYYZZ"},
            {"XXYYZZ","XXYYZZ"},{"XXYYZZ","XXYYZZ"},{"XXYYZZ","XXYYZZ"}
    };

    public static void registerConfigs() throws IOException {
        configs = new ModConfigProvider();
        createConfigs();
        CONFIG = MekanismMissilesConfig.of("mekmissilesconfig").provider(configs).request();
        assignConfigs();
    }

    private static void createConfigs() {
        // Keys here must be spelled exactly as in assignConfigs. Otherwise the read falls back to
        // its hard-coded default and edits to the file are ignored.
        configs.addKeyValuePair(new Pair<>("MISSILE_SILO_HEIGHT", 3), "How many casing blocks tall the gantry corner pillars must be built");
        configs.addKeyValuePair(new Pair<>("MISSILE_CRUISE_ALTITUDE", 45), "How high above the launch point the missile climbs before cruising to target");
        configs.addKeyValuePair(new Pair<>("MISSILE_SPEED", 1.15), "How many blocks the missile travels per tick");
        configs.addKeyValuePair(new Pair<>("MISSILE_AIRBURST_DEFAULT", 0), "Default detonation height above the target surface, in blocks");
        configs.addKeyValuePair(new Pair<>("MISSILE_MAX_RANGE", 100000), "Maximum horizontal distance in blocks a missile may be fired");
        configs.addKeyValuePair(new Pair<>("MISSILE_LAUNCH_BOOST", 12), "How many blocks the missile rises straight up before arcing toward the target");
    }

    private static void assignConfigs() throws IOException {
        // Each fallback repeats the default given in createConfigs, so a missing key yields the
        // same value as a fresh file. Change both together.
        MISSILE_SILO_HEIGHT = CONFIG.getOrDefault("MISSILE_SILO_HEIGHT", 3);
        MISSILE_CRUISE_ALTITUDE = CONFIG.getOrDefault("MISSILE_CRUISE_ALTITUDE", 45);
        MISSILE_SPEED = CONFIG.getOrDefault("MISSILE_SPEED", 1.15);
        MISSILE_AIRBURST_DEFAULT = CONFIG.getOrDefault("MISSILE_AIRBURST_DEFAULT", 0);
        MISSILE_MAX_RANGE = CONFIG.getOrDefault("MISSILE_MAX_RANGE", 100000);
        MISSILE_LAUNCH_BOOST = CONFIG.getOrDefault("MISSILE_LAUNCH_BOOST", 12);
    }
}
