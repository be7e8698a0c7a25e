// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
    private final Inventory clickedInventory;

    /** clickedInventory is null for a click outside any inventory. */
    public InventoryClickEvent(Inventory clickedInventory) {
        this.clickedInventory = clickedInventory;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }
}
