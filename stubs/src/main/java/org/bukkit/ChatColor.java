// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit;

public enum ChatColor {
    GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
