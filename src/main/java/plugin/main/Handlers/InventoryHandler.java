/*
 * Cancels any click inside an inventory whose title is "Ores found", matched without regard to
 * case, so its items cannot be moved or taken out; clicks outside any inventory pass through
 * untouched.
 */
package plugin.main.Handlers;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import plugin.main.OresFinder;

public class InventoryHandler implements Listener {
    public OresFinder plugin;
    public InventoryHandler(OresFinder plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void ICE(InventoryClickEvent e) {
        // clicks outside any inventory have no clicked inventory
        if (e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase("Ores found")) {
            e.setCancelled(true);
        }
    }
}
