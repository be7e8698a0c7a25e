// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_AIR, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
