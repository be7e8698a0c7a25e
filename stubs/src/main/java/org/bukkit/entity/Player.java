// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A player with the permission nodes granted to it and the chat messages it got. */
public class Player {
    private final Location location;
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    private ItemStack itemInHand;
    private Inventory openInventory;
    private int level;

    public Player(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }
}
