// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit;

public enum Material {
    AIR, GRASS, BARRIER, OBSIDIAN, TRIPWIRE_HOOK,
    COAL_ORE, IRON_ORE, GOLD_ORE, DIAMOND_ORE, REDSTONE_ORE, LAPIS_ORE, QUARTZ_ORE, EMERALD_ORE,
    NETHER_STAR, IRON_INGOT, BLAZE_ROD, DIAMOND
}
