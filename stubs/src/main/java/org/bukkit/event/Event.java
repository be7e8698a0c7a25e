// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit.event;

/** Both events that the plug-in handles can be cancelled, so cancelling lives here. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
