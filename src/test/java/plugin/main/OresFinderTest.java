/*
 * Tests the OresFinder plug-in end to end. Before each test, a fresh Server is built on a
 * temporary folder, the plug-in is loaded from target/classes, and onEnable is called. Each test
 * then fires interact or inventory-click events through the server's plugin manager. The
 * assertions cover the registered recipe, the files written, the chat messages, the opened
 * inventory, the player's level and whether the event was cancelled. Settings changed through
 * getConfig stay in memory and are never saved, so they reach the listener only because it reads
 * them when a click is handled.
 */
package plugin.main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in loaded from plugin.yml and enabled by the stand-in server, driven by its events. */
class OresFinderTest {
    /**
     * Every chat message asserted below is wrapped in PREFIX and SUFFIX, so a change to the
     * plug-in's message format breaks all of those asserts together.
     */
    private static final String PREFIX = "§6[OresFinder] ";
    private static final String SUFFIX = "§r";

    /**
     * JUnit gives each test a new empty folder, so plugins/OresFinder and its files are always
     * absent when enable runs.
     */
    @TempDir
    File folder;
    Server server;
    JavaPlugin plugin;
    /**
     * JUnit 5 makes a new test instance for each test by default, so every test starts with an
     * empty world where every block is AIR.
     */
    World world = new World();

    @BeforeEach
    void enable() throws Exception {
        // Constructing a Server also makes it the one Bukkit returns, so every test points Bukkit
        // at a server with no recipes or listeners yet.
        server = new Server(folder);
        // This needs the compiled plug-in, with its plugin.yml and config.yml, already in
        // target/classes.
        plugin = server.loadPlugin(new File("target/classes"));
        plugin.onEnable();
    }

    /**
     * The player stands at block 0, 64, 0, because the location's 0.5 coordinates are floored. The
     * permission node is granted only when permitted is true.
     */
    private PlayerInteractEvent click(Action action, ItemStack item, boolean permitted, int level) {
        Player player = new Player(new Location(world, 0.5, 64, 0.5));
        player.setItemInHand(item);
        if (permitted) {
            player.addPermission("oresfinder.player");
        }
        player.setLevel(level);
        PlayerInteractEvent event = new PlayerInteractEvent(player, action);
        server.getPluginManager().callEvent(event);
        return event;
    }

    private ItemStack finder() {
        // This is the result of the first registered recipe, which registersTheOreFinderRecipe
        // shows is the only one. It exists only after onEnable has run.
        return server.getRecipes().get(0).getResult();
    }

    private Player useFinder() {
        // Level 10 with the permission passes both checks: level 4 is refused and level 5 is
        // accepted elsewhere in this class.
        return click(Action.RIGHT_CLICK_AIR, finder(), true, 10).getPlayer();
    }

    private boolean clickInto(Inventory inventory) {
        InventoryClickEvent event = new InventoryClickEvent(inventory);
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    void enablingWritesConfigAndSeedsItemsOnlyWhenAbsent() throws Exception {
        File data = new File(folder, "plugins/OresFinder");
        // Files.mismatch returns -1 only when the two files are identical byte for byte, so
        // config.yml must be copied unchanged.
        assertEquals(-1, Files.mismatch(new File(data, "config.yml").toPath(), new File("target/classes/config.yml").toPath()));
        File items = new File(data, "items.yml");
        assertEquals(List.of("Diamond deposit has been found!"),
                YamlConfiguration.loadConfiguration(items).getStringList("minecraft.plugins.items.Found.lore3"));

        // The plug-in is enabled a second time on the same folder after items.yml has been
        // replaced. The file is unchanged afterwards, which proves the items are seeded only when
        // the file is missing.
        Files.writeString(items.toPath(), "minecraft: {}\n");
        new Server(folder).loadPlugin(new File("target/classes")).onEnable();
        assertEquals("minecraft: {}\n", Files.readString(items.toPath()));
    }

    @Test
    void registersTheOreFinderRecipe() {
        assertEquals(1, server.getRecipes().size());
        ShapedRecipe recipe = server.getRecipes().get(0);
        assertArrayEquals(new String[] {"SIS", "BDB", "SIS"}, recipe.getShape());
        assertEquals(Map.of('S', Material.NETHER_STAR, 'I', Material.IRON_INGOT, 'B', Material.BLAZE_ROD,
                'D', Material.DIAMOND), recipe.getIngredientMap());
        assertEquals(Material.TRIPWIRE_HOOK, recipe.getResult().getType());
        assertEquals("§aOre Finder", recipe.getResult().getItemMeta().getDisplayName());
        assertEquals(List.of("This item is used to search for ores!"), recipe.getResult().getItemMeta().getLore());
    }

    @Test
    void rightClickWithTheFinderShowsTheOresInReach() {
        // The offsets from block 0, 64, 0 are: coal dx 3, diamond dy -6 and dz 5, obsidian dx -9,
        // dy 6 and dz -12, emerald dx 40. Only the first three are reported, so the default reach
        // covers 12 on an axis but not 40.
        world.setType(3, 64, 0, Material.COAL_ORE);
        world.setType(0, 58, 5, Material.DIAMOND_ORE);
        world.setType(-9, 70, -12, Material.OBSIDIAN);
        world.setType(40, 64, 0, Material.EMERALD_ORE);
        // The level drops from 5 to 0 after this use.
        PlayerInteractEvent event = click(Action.RIGHT_CLICK_BLOCK, finder(), true, 5);

        Player player = event.getPlayer();
        Inventory inventory = player.getOpenInventory();
        assertEquals("Ores found", inventory.getName());
        assertEquals(18, inventory.getSize());
        Material[] icons = {Material.COAL_ORE, Material.IRON_ORE, Material.GOLD_ORE, Material.DIAMOND_ORE,
                Material.REDSTONE_ORE, Material.LAPIS_ORE, Material.QUARTZ_ORE, Material.EMERALD_ORE, Material.OBSIDIAN};
        String[] names = {"Coal", "Iron", "Gold", "Diamond", "Redstone", "Lapis", "Quartz", "Emerald", "Obsidian"};
        // Slot i holds the icon for kind i, and slot 9 + i holds that kind's result. For example,
        // diamond is i 3, so its GRASS entry is in slot 12.
        for (int i = 0; i < 9; i++) {
            assertEquals(icons[i], inventory.getItem(i).getType());
            boolean found = i == 0 || i == 3 || i == 8;
            ItemStack entry = inventory.getItem(9 + i);
            assertEquals(found ? Material.GRASS : Material.BARRIER, entry.getType());
            assertEquals(found ? "§aFound!" : "§cNot found!", entry.getItemMeta().getDisplayName());
            assertEquals(List.of(names[i] + (found ? " deposit has been found!" : " deposit not found!")),
                    entry.getItemMeta().getLore());
        }
        // List equality fixes this order. Each message names the type without its _ORE part.
        assertEquals(List.of(PREFIX + "§aCOAL found! X: 3, Y: 64, Z: 0" + SUFFIX,
                PREFIX + "§aDIAMOND found! X: 0, Y: 58, Z: 5" + SUFFIX,
                PREFIX + "§aOBSIDIAN found! X: -9, Y: 70, Z: -12" + SUFFIX), player.getMessages());
        assertEquals(0, player.getLevel());
        assertTrue(event.isCancelled());
    }

    @Test
    void locksOnlyTheOresFoundInventory() {
        // This title differs from "Ores found" only in case, yet the click is still cancelled.
        assertTrue(clickInto(Bukkit.createInventory(null, 18, "ORES found")));
        assertFalse(clickInto(Bukkit.createInventory(null, 27, "Chest")));
        // A null inventory stands for a click outside any inventory. It must neither throw nor be
        // cancelled.
        assertFalse(clickInto(null));
    }

    @Test
    void refusesPlayersWithoutThePermissionOrTheLevels() {
        Player unpermitted = click(Action.RIGHT_CLICK_AIR, finder(), false, 10).getPlayer();
        assertEquals(List.of(PREFIX + "§cYou may not use the Ore Finder." + SUFFIX), unpermitted.getMessages());
        assertNull(unpermitted.getOpenInventory());

        Player poor = click(Action.RIGHT_CLICK_AIR, finder(), true, 4).getPlayer();
        assertEquals(List.of(PREFIX + "§cYou need more levels to use the Ore Finder." + SUFFIX), poor.getMessages());
        // A refused use leaves the level untouched.
        assertEquals(4, poor.getLevel());
        assertNull(poor.getOpenInventory());
    }

    @Test
    void ignoresLeftClicksAndOtherHooks() {
        world.setType(3, 64, 0, Material.COAL_ORE);
        PlayerInteractEvent left = click(Action.LEFT_CLICK_AIR, finder(), true, 10);
        // This hook has the right material but lacks the finder's name and lore, and it is still
        // ignored.
        PlayerInteractEvent plainHook = click(Action.RIGHT_CLICK_AIR, new ItemStack(Material.TRIPWIRE_HOOK), true, 10);
        for (PlayerInteractEvent event : List.of(left, plainHook)) {
            assertFalse(event.isCancelled());
            assertTrue(event.getPlayer().getMessages().isEmpty());
            assertNull(event.getPlayer().getOpenInventory());
        }
    }

    @Test
    void reachAndCoordinatesFollowTheSettings() {
        world.setType(3, 64, 0, Material.COAL_ORE);
        world.setType(10, 64, 0, Material.GOLD_ORE);
        // Slot 11 is 9 + 2, the gold entry. The gold ore at dx 10 is found while the standard
        // radius is on.
        assertEquals(Material.GRASS, useFinder().getOpenInventory().getItem(11).getType());

        // With the standard radius off, the gold at dx 10 falls out of reach while the coal at dx
        // 3 is still found. With coordinates off, the message keeps its trailing space before
        // SUFFIX.
        plugin.getConfig().set("minecraft.plugin.settings.UseStandartRadius", false);
        plugin.getConfig().set("minecraft.plugin.settings.UseCoordinatesMessages", false);
        Player player = useFinder();
        assertEquals(Material.BARRIER, player.getOpenInventory().getItem(11).getType());
        assertEquals(List.of(PREFIX + "§aCOAL found! " + SUFFIX), player.getMessages());
    }

    @Test
    void switchesOffLetThePlayerUseTheFinderForFree() {
        world.setType(3, 64, 0, Material.COAL_ORE);
        Inventory previous = null;
        // Each row gives UsePermissions and then UseLevel. The permission is granted only when
        // permissions are on. The level goes from 5 to 0 only when levels are on.
        for (boolean[] switches : new boolean[][] {{false, false}, {true, false}, {false, true}}) {
            plugin.getConfig().set("minecraft.plugin.settings.UsePermissions", switches[0]);
            plugin.getConfig().set("minecraft.plugin.settings.UseLevel", switches[1]);
            Player player = click(Action.RIGHT_CLICK_AIR, finder(), switches[0], 5).getPlayer();
            assertEquals(Material.GRASS, player.getOpenInventory().getItem(9).getType());
            assertEquals(switches[1] ? 0 : 5, player.getLevel());
            // Each use opens a new inventory object. In the first round, previous is null.
            assertNotSame(previous, player.getOpenInventory());
            previous = player.getOpenInventory();
        }
    }
}
