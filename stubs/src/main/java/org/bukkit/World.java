// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/** Block types kept by their coordinates; every other block is AIR. */
public class World {
    private final Map<String, Material> blocks = new HashMap<>();

    public void setType(int x, int y, int z, Material type) {
        blocks.put(x + "," + y + "," + z, type);
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(blocks.getOrDefault(x + "," + y + "," + z, Material.AIR));
    }
}
