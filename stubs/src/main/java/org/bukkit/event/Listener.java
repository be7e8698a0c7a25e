// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit.event;

public interface Listener {
}
