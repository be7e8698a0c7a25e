// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit.inventory;

/** A titled inventory with a fixed number of slots. */
public class Inventory {
    private final ItemStack[] slots;
    private final String name;

    public Inventory(int size, String name) {
        this.slots = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }
}
