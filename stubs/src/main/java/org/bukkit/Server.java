// Stand-in for the Bukkit API's Server and for the game server that loads a plug-in (not the real
// ones): it keeps recipes and listeners, loads a plug-in jar, and its main plays one short example.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final List<ShapedRecipe> recipes = new ArrayList<>();

    /** A server in the given folder; it becomes the one that Bukkit hands out. */
    public Server(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean addRecipe(ShapedRecipe recipe) {
        return recipes.add(recipe);
    }

    public List<ShapedRecipe> getRecipes() {
        return recipes;
    }

    /**
     * Reads plugin.yml from the jar (or classes folder), loads the class it names as main through
     * a class loader over it, and gives it plugins/NAME/ as its data folder.
     */
    public JavaPlugin loadPlugin(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        FileConfiguration description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main"))
                .getDeclaredConstructor().newInstance();
        String name = description.getString("name");
        plugin.init(name, new File(new File(folder, "plugins"), name));
        return plugin;
    }

    /** Starts a server in the working folder with the plug-in jar given, and plays one example. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        JavaPlugin plugin = server.loadPlugin(new File(args[0]));
        plugin.onEnable();
        System.out.println("Files in " + plugin.getDataFolder() + ": " + Arrays.toString(plugin.getDataFolder().list()));

        World world = new World();
        world.setType(3, 64, 0, Material.COAL_ORE);
        world.setType(-6, 62, -2, Material.GOLD_ORE);
        world.setType(0, 58, 5, Material.DIAMOND_ORE);
        world.setType(40, 64, 0, Material.EMERALD_ORE);
        System.out.println("World: COAL_ORE at 3 64 0, GOLD_ORE at -6 62 -2, DIAMOND_ORE at 0 58 5,"
                + " EMERALD_ORE at 40 64 0 (out of reach)");
        Player player = new Player(new Location(world, 0.5, 64, 0.5));
        player.setItemInHand(server.getRecipes().get(0).getResult());
        player.addPermission("oresfinder.player");
        player.setLevel(10);
        System.out.println("Player at 0 64 0 holds the recipe's result; level before: " + player.getLevel());

        System.out.println("Player right-clicks in the air.");
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
        for (String message : player.getMessages()) {
            System.out.println("Chat: " + message);
        }
        Inventory inventory = player.getOpenInventory();
        System.out.println("Opened inventory: " + inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            System.out.println("  slot " + slot + ": " + item.getType() + ", " + item.getItemMeta().getDisplayName()
                    + ", lore " + item.getItemMeta().getLore());
        }
        System.out.println("Level after: " + player.getLevel());

        InventoryClickEvent click = new InventoryClickEvent(inventory);
        server.getPluginManager().callEvent(click);
        System.out.println("Click into the inventory cancelled: " + click.isCancelled());
        plugin.onDisable();
    }
}
