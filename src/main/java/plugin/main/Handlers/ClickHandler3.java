/*
 * Turns a right click with a specially named tripwire hook into a scan for nine block types around
 * the player, with the results shown in an 18-slot menu and in chat. PIE filters the click and
 * applies the optional permission and level gates from the main config. It stores a new menu in
 * the plugin's shared ore_finde field, then passes nine ore icons and nine "not found" barrier
 * entries to the plugin's setItem with slot indexes 0 to 17. Next it runs the nine per-ore scans
 * in a fixed order and opens the menu from that field. Each scan walks a cube of blocks around the
 * player. On its first match it passes a grass "found" entry for its status slot to setItem, sends
 * one chat message and stops. Message parts, radius and level cost are read once when the listener
 * is built; items.yml, the found template and the on/off settings are read again on every click.
 */
package plugin.main.Handlers;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import plugin.main.OresFinder;

/**
 * Listener whose message parts and numeric settings are fixed at construction, so edits to those
 * config keys take effect only when a new instance is built. OreFound is the one field that
 * changes after construction, and each scan method rebuilds it.
 */
public class ClickHandler3 implements Listener{
	/**
	 * Colored text placed before every chat message this listener sends; suffix is placed after
	 * it, so each message reads prefix, body, suffix.
	 */
	String prefix;
	String suffix;
	String NotPerms;
	String NotLevel;
	/**
	 * Shared working copy of the found template. Each scan method reloads it from config before
	 * use because each replace call stores its result back here. Without the reload, the ore-name
	 * and coordinate placeholders would already be filled in by the previous scan, and later ores
	 * would repeat the earlier text.
	 */
	String OreFound;
	/**
	 * r is the configured half-size of the search cube and l the level cost. Both are fixed when
	 * the listener is built. A missing radius key reads as 0, which makes the configured search
	 * read only the block at the player's feet.
	 */
	int r;
	/**
	 * Number of experience levels a click costs when the level gate is on. It is compared with >=
	 * before the menu opens and subtracted only after the menu opens.
	 */
	int l;
	/**
	 * Main plugin instance, which supplies the config, the data folder holding items.yml, the
	 * shared ore_finde menu field and the setItem helper used for every slot.
	 */
	private OresFinder plugin;

	/**
	 * Reads the four message texts and two numbers from the main config. Each of the four message
	 * keys has to resolve to a value; if getString gives null, the following replace call throws
	 * and the listener is never built.
	 */
	public ClickHandler3(OresFinder instance) {
		plugin = instance;
		prefix = instance.getConfig().getString("minecraft.plugin.messages.prefix");
		// Every '&' becomes the section sign that Minecraft uses for color codes, so "&aHi" is
		// shown as green "Hi". This also converts any '&' in the text that was not meant as a
		// color code.
		prefix = prefix.replace("&", "§");
		suffix = instance.getConfig().getString("minecraft.plugin.messages.suffix");
		suffix = suffix.replace("&", "§");
		NotPerms = instance.getConfig().getString("minecraft.plugin.messages.NotPermissions");
		NotPerms = NotPerms.replace("&", "§");
		NotLevel = instance.getConfig().getString("minecraft.plugin.messages.NotLevel");
		NotLevel = NotLevel.replace("&", "§");
		r = instance.getConfig().getInt("minecraft.plugin.settings.radius");
		// A missing LevelCount reads as 0, which means the level check passes for any player and
		// setLevel takes nothing away.
		l = instance.getConfig().getInt("minecraft.plugin.settings.LevelCount");
	}

	/**
	 * Handles each interact event. A click opens the menu only if it is a right click with a
	 * tripwire hook named green "Ore Finder" whose first lore line matches exactly, and it also
	 * has to pass whichever permission and level gates are switched on. All other cases return
	 * early or send a denial message, and the event is left uncancelled.
	 */
	@EventHandler
	public void PIE(PlayerInteractEvent e) {
		// items.yml is read from disk on every event, before any of the checks below, so plain
		// clicks with other items also load it. If the file is absent the configuration comes back
		// empty, names read as null and lore lists as empty.
		File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);

		// One location snapshot is taken here and passed to all nine scans, so every ore is
		// searched around the same center block.
		Location ploc = e.getPlayer().getLocation();
		Player p = e.getPlayer();

		// Only the two right-click actions go on. Left clicks and physical triggers such as
		// stepping on a pressure plate return at once.
		if (!e.getAction().equals(Action.RIGHT_CLICK_AIR) && !e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			return;
		}
			// The material test runs first, so the item-meta reads below only ever happen for
			// tripwire hooks.
			if (e.getPlayer().getItemInHand().getType() != Material.TRIPWIRE_HOOK) {
			return;
			}
		ItemStack item = e.getPlayer().getItemInHand();
		// Presence of a display name and a lore list is checked before their values are compared,
		// so the equals calls below run only on items that carry both.
		if (!item.getItemMeta().hasDisplayName()) {
			return;
		}
		if (!item.getItemMeta().hasLore()) {
			return;
		}
		// The match is exact, color code included: a hook named plain "Ore Finder", or named in
		// another color, is ignored.
		if (!item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Ore Finder")) {
			return;
		}
		if (!item.getItemMeta().getLore().get(0).equals("This item is used to search for ores!")) {
			return;
		}
		// With UsePermissions off the whole permission branch is skipped and any holder of the
		// item gets through. With it on, a player lacking oresfinder.player only gets the
		// NotPermissions message and the click is not cancelled.
		if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UsePermissions")){
			if (!e.getPlayer().hasPermission("oresfinder.player")){
				e.getPlayer().sendMessage(prefix + NotPerms + suffix);
				return;
			} else {
					// Level gate inside the permitted path. With UseLevel off, the else branch
					// below builds the same menu without checking or charging levels.
					if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseLevel")){
						// With l = 5, a player at level 7 passes and ends at level 2, while a
						// player at level 4 gets the NotLevel message and keeps every level.
						if (e.getPlayer().getLevel() >= l) {
							// A fresh 18-slot menu, two rows of nine, is created on every
							// successful click and stored on the plugin before any setItem call. A
							// click by a second player replaces the field's value with that
							// player's new menu.
							plugin.ore_finde = Bukkit.createInventory(null, 18, "Ores found");
							// The event is cancelled only once the menu is going to open, so a
							// right click on a block does not go on to use the hook normally.
							e.setCancelled(true);
							// Top row, slots 0 to 8: icons for coal, iron, gold, diamond,
							// redstone, lapis, quartz, emerald and obsidian in that order, each
							// with its name and lore from items.yml.
							plugin.setItem(Material.COAL_ORE, cfg.getString("minecraft.plugins.items.coal.name"),
									cfg.getStringList("minecraft.plugins.items.coal.lore"), 0);
							plugin.setItem(Material.IRON_ORE, cfg.getString("minecraft.plugins.items.iron.name"),
									cfg.getStringList("minecraft.plugins.items.iron.lore"), 1);
							plugin.setItem(Material.GOLD_ORE, cfg.getString("minecraft.plugins.items.gold.name"),
									cfg.getStringList("minecraft.plugins.items.gold.lore"), 2);
							plugin.setItem(Material.DIAMOND_ORE, cfg.getString("minecraft.plugins.items.diamond.name"),
									cfg.getStringList("minecraft.plugins.items.diamond.lore"), 3);
							plugin.setItem(Material.REDSTONE_ORE, cfg.getString("minecraft.plugins.items.redstone.name"),
									cfg.getStringList("minecraft.plugins.items.redstone.lore"), 4);
							plugin.setItem(Material.LAPIS_ORE, cfg.getString("minecraft.plugins.items.lapis.name"),
									cfg.getStringList("minecraft.plugins.items.lapis.lore"), 5);
							plugin.setItem(Material.QUARTZ_ORE, cfg.getString("minecraft.plugins.items.quartz.name"),
									cfg.getStringList("minecraft.plugins.items.quartz.lore"), 6);
							plugin.setItem(Material.EMERALD_ORE, cfg.getString("minecraft.plugins.items.emerald.name"),
									cfg.getStringList("minecraft.plugins.items.emerald.lore"), 7);
							plugin.setItem(Material.OBSIDIAN, cfg.getString("minecraft.plugins.items.obsidian.name"),
									cfg.getStringList("minecraft.plugins.items.obsidian.lore"), 8);
							// Bottom row, slots 9 to 17: a barrier under each icon, at the icon's
							// slot plus 9. All nine share the NotFound name, and each takes its
							// own lore key, loreN, where N is the slot minus 9. A barrier stays in
							// the menu unless that ore's scan finds a match.
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore0"), 9);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore1"), 10);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore2"), 11);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore3"), 12);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore4"), 13);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore5"), 14);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore6"), 15);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore7"), 16);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore8"), 17);
							// The scans run in the same order as the top row, so the chat messages
							// for found ores also arrive in that order. Each scan can only touch
							// its own bottom-row slot.
							coal(ploc, p);
							iron(ploc, p);
							gold(ploc, p);
							diamond(ploc, p);
							redstone(ploc, p);
							lapis(ploc, p);
							quartz(ploc, p);
							emerald(ploc, p);
							obsidian(ploc, p);
							// The menu opens only after all nine scans have finished, so the
							// player sees each slot's final state.
							p.openInventory(plugin.ore_finde);
							// Levels are taken after the menu opens and only in the UseLevel
							// branches; the earlier >= check keeps the result from going below
							// zero.
							e.getPlayer().setLevel(e.getPlayer().getLevel() - l);
						} else {
							// Denied for level: no menu, no cancellation, no levels taken.
							e.getPlayer().sendMessage(prefix + NotLevel + suffix);
							return;
						}
					} else {
							// Permission granted with UseLevel off: same menu and scans, but no
							// level check and no deduction.
							plugin.ore_finde = Bukkit.createInventory(null, 18, "Ores found");
							e.setCancelled(true);
							plugin.setItem(Material.COAL_ORE, cfg.getString("minecraft.plugins.items.coal.name"),
									cfg.getStringList("minecraft.plugins.items.coal.lore"), 0);
							plugin.setItem(Material.IRON_ORE, cfg.getString("minecraft.plugins.items.iron.name"),
									cfg.getStringList("minecraft.plugins.items.iron.lore"), 1);
							plugin.setItem(Material.GOLD_ORE, cfg.getString("minecraft.plugins.items.gold.name"),
									cfg.getStringList("minecraft.plugins.items.gold.lore"), 2);
							plugin.setItem(Material.DIAMOND_ORE, cfg.getString("minecraft.plugins.items.diamond.name"),
									cfg.getStringList("minecraft.plugins.items.diamond.lore"), 3);
							plugin.setItem(Material.REDSTONE_ORE, cfg.getString("minecraft.plugins.items.redstone.name"),
									cfg.getStringList("minecraft.plugins.items.redstone.lore"), 4);
							plugin.setItem(Material.LAPIS_ORE, cfg.getString("minecraft.plugins.items.lapis.name"),
									cfg.getStringList("minecraft.plugins.items.lapis.lore"), 5);
							plugin.setItem(Material.QUARTZ_ORE, cfg.getString("minecraft.plugins.items.quartz.name"),
									cfg.getStringList("minecraft.plugins.items.quartz.lore"), 6);
							plugin.setItem(Material.EMERALD_ORE, cfg.getString("minecraft.plugins.items.emerald.name"),
									cfg.getStringList("minecraft.plugins.items.emerald.lore"), 7);
							plugin.setItem(Material.OBSIDIAN, cfg.getString("minecraft.plugins.items.obsidian.name"),
									cfg.getStringList("minecraft.plugins.items.obsidian.lore"), 8);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore0"), 9);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore1"), 10);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore2"), 11);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore3"), 12);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore4"), 13);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore5"), 14);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore6"), 15);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore7"), 16);
							plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
									cfg.getStringList("minecraft.plugins.items.NotFound.lore8"), 17);
							coal(ploc, p);
							iron(ploc, p);
							gold(ploc, p);
							diamond(ploc, p);
							redstone(ploc, p);
							lapis(ploc, p);
							quartz(ploc, p);
							emerald(ploc, p);
							obsidian(ploc, p);
							p.openInventory(plugin.ore_finde);
					}
			}
		} else {
				// UsePermissions off: the same level logic as above with no permission check.
				if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseLevel")){
					// Same gate as the permitted path, with the same worked numbers.
					if (e.getPlayer().getLevel() >= l) {
						// Same two-row layout as the other branches; the slot indexes must stay
						// the same in all four copies, because each scan method writes to a fixed
						// bottom-row index.
						plugin.ore_finde = Bukkit.createInventory(null, 18, "Ores found");
						e.setCancelled(true);
						plugin.setItem(Material.COAL_ORE, cfg.getString("minecraft.plugins.items.coal.name"),
								cfg.getStringList("minecraft.plugins.items.coal.lore"), 0);
						plugin.setItem(Material.IRON_ORE, cfg.getString("minecraft.plugins.items.iron.name"),
								cfg.getStringList("minecraft.plugins.items.iron.lore"), 1);
						plugin.setItem(Material.GOLD_ORE, cfg.getString("minecraft.plugins.items.gold.name"),
								cfg.getStringList("minecraft.plugins.items.gold.lore"), 2);
						plugin.setItem(Material.DIAMOND_ORE, cfg.getString("minecraft.plugins.items.diamond.name"),
								cfg.getStringList("minecraft.plugins.items.diamond.lore"), 3);
						plugin.setItem(Material.REDSTONE_ORE, cfg.getString("minecraft.plugins.items.redstone.name"),
								cfg.getStringList("minecraft.plugins.items.redstone.lore"), 4);
						plugin.setItem(Material.LAPIS_ORE, cfg.getString("minecraft.plugins.items.lapis.name"),
								cfg.getStringList("minecraft.plugins.items.lapis.lore"), 5);
						plugin.setItem(Material.QUARTZ_ORE, cfg.getString("minecraft.plugins.items.quartz.name"),
								cfg.getStringList("minecraft.plugins.items.quartz.lore"), 6);
						plugin.setItem(Material.EMERALD_ORE, cfg.getString("minecraft.plugins.items.emerald.name"),
								cfg.getStringList("minecraft.plugins.items.emerald.lore"), 7);
						plugin.setItem(Material.OBSIDIAN, cfg.getString("minecraft.plugins.items.obsidian.name"),
								cfg.getStringList("minecraft.plugins.items.obsidian.lore"), 8);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore0"), 9);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore1"), 10);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore2"), 11);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore3"), 12);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore4"), 13);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore5"), 14);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore6"), 15);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore7"), 16);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore8"), 17);
						coal(ploc, p);
						iron(ploc, p);
						gold(ploc, p);
						diamond(ploc, p);
						redstone(ploc, p);
						lapis(ploc, p);
						quartz(ploc, p);
						emerald(ploc, p);
						obsidian(ploc, p);
						p.openInventory(plugin.ore_finde);
						// Cost taken after the menu opens, exactly as in the permission branch.
						e.getPlayer().setLevel(e.getPlayer().getLevel() - l);
					} else {
						// No return is needed here because nothing follows in the method.
						e.getPlayer().sendMessage(prefix + NotLevel + suffix);
					}
				} else {
						// Neither gate is on: any qualifying right click with the item opens the
						// menu, with no permission check and no cost.
						plugin.ore_finde = Bukkit.createInventory(null, 18, "Ores found");
						e.setCancelled(true);
						plugin.setItem(Material.COAL_ORE, cfg.getString("minecraft.plugins.items.coal.name"),
								cfg.getStringList("minecraft.plugins.items.coal.lore"), 0);
						plugin.setItem(Material.IRON_ORE, cfg.getString("minecraft.plugins.items.iron.name"),
								cfg.getStringList("minecraft.plugins.items.iron.lore"), 1);
						plugin.setItem(Material.GOLD_ORE, cfg.getString("minecraft.plugins.items.gold.name"),
								cfg.getStringList("minecraft.plugins.items.gold.lore"), 2);
						plugin.setItem(Material.DIAMOND_ORE, cfg.getString("minecraft.plugins.items.diamond.name"),
								cfg.getStringList("minecraft.plugins.items.diamond.lore"), 3);
						plugin.setItem(Material.REDSTONE_ORE, cfg.getString("minecraft.plugins.items.redstone.name"),
								cfg.getStringList("minecraft.plugins.items.redstone.lore"), 4);
						plugin.setItem(Material.LAPIS_ORE, cfg.getString("minecraft.plugins.items.lapis.name"),
								cfg.getStringList("minecraft.plugins.items.lapis.lore"), 5);
						plugin.setItem(Material.QUARTZ_ORE, cfg.getString("minecraft.plugins.items.quartz.name"),
								cfg.getStringList("minecraft.plugins.items.quartz.lore"), 6);
						plugin.setItem(Material.EMERALD_ORE, cfg.getString("minecraft.plugins.items.emerald.name"),
								cfg.getStringList("minecraft.plugins.items.emerald.lore"), 7);
						plugin.setItem(Material.OBSIDIAN, cfg.getString("minecraft.plugins.items.obsidian.name"),
								cfg.getStringList("minecraft.plugins.items.obsidian.lore"), 8);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore0"), 9);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore1"), 10);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore2"), 11);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore3"), 12);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore4"), 13);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore5"), 14);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore6"), 15);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore7"), 16);
						plugin.setItem(Material.BARRIER, cfg.getString("minecraft.plugins.items.NotFound.name"),
								cfg.getStringList("minecraft.plugins.items.NotFound.lore8"), 17);
						// The same nine scans in the same order as in the other three branches.
						coal(ploc, p);
						iron(ploc, p);
						gold(ploc, p);
						diamond(ploc, p);
						redstone(ploc, p);
						lapis(ploc, p);
						quartz(ploc, p);
						emerald(ploc, p);
						obsidian(ploc, p);
						p.openInventory(plugin.ore_finde);
				}
		}

	}

		/**
		 * Scans for coal ore and reports only the first block it finds. A match passes the grass
		 * Found entry with lore0 for slot 9, which is the index of coal's barrier, and sends one
		 * message. With no match the barrier stays and nothing is sent.
		 */
		public void coal(Location ploc, Player p) {
			// The template is reloaded on each call; see the OreFound field for why the shared
			// field cannot keep the last call's text.
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			// Each scan method loads items.yml again, so one click reads the file ten times: once
			// in PIE and once per ore.
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			// Block coordinates are the floored position, so a player standing at x = -3.4 is
			// centered on block -4, not -3.
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// The UseStandartRadius setting is read on every call. When it is true, the fixed
			// 12-block cube is used and r is ignored.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				// The bounds are closed. x runs from x1-12 to x1+12, which is 25 values per
				// axis. That makes 25*25*25 = 15625 blocks read per ore, and the cube reaches 12
				// blocks in each direction.
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// The x loop is outermost, then y, then z, so the first match is the
							// one with the lowest x, then lowest y, then lowest z, not the nearest
							// one. For a player at (100, 64, 200) with coal at (95, 70, 200) and
							// (90, 80, 210), the report gives (90, 80, 210).
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.COAL_ORE) {
								// Every found entry uses GRASS whatever the ore; only the slot
								// index and the lore key change between the nine methods.
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore0"),
										9);
								// Each occurrence of the text in the ores key is replaced with the
								// fixed word COAL. If ores is set to %ore%, "Found %ore%!" becomes
								// "Found COAL!". The names from items.yml are not used here, and
								// the ores key has to resolve to a value.
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "COAL");
								// When this is on, the cords placeholder gets the matched block's
								// position. When it is off, the placeholder is removed, so the
								// rest of the template still reads cleanly.
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									// A match at (90, 80, 210) fills the placeholder with "X: 90,
									// Y: 80, Z: 210".
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								// Returning from inside all three loops ends the scan for this
								// ore, so at most one message and one slot change come from each
								// call.
								return;
							}
						}
			} else {
				// This is the same closed cube, sized by the configured r. r = 8 reads 17^3 =
				// 4913 blocks per ore. An r below 0 runs no iterations, so the slot keeps
				// its NotFound barrier and no message is sent.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							// Same test and reporting as the fixed-radius branch, with the cube
							// sized by the configured r. With r = 3, x runs from x1-3 to x1+3,
							// which is 7 values per axis.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.COAL_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore0"),
										9);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "COAL");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								// Same early exit: after the first coal block the rest of the cube
								// is not read.
								return;
							}
						}
			}
		}
		
		/**
		 * Scans for iron ore, using the same steps as the coal scan. A match passes the found
		 * entry with lore1 for slot 10, the index of iron's barrier, and the message names IRON.
		 */
		public void iron(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// Fixed-radius mode: the same 12-block cube as the coal scan. With this mode on, a
			// click that finds nothing reads the cube once for each of the nine ores.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")){
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// The world is read block by block through getBlockAt; only an exact
							// IRON_ORE type counts as a match.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.IRON_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore1"),
										10);
								// String.replace replaces every occurrence, so a template that
								// uses the ore placeholder twice gets IRON in both places.
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "IRON");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			} else {
				// Configured-radius mode. r comes from the constructor, so changing the radius in
				// the config has no effect until a new listener is built.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.IRON_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore1"),
										10);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "IRON");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			}
		}
		
		/**
		 * Scans for gold ore and reports the first match in loop order. A match passes the found
		 * entry with lore2 for slot 11 and names GOLD in the message.
		 */
		public void gold(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// The mode is chosen per call, so all nine scans of one click follow the same setting
			// only because nothing changes the config in between.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// Only the GOLD_ORE type matches; other gold-colored blocks are not
							// counted.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.GOLD_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore2"),
										11);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "GOLD");
								// The coordinates are the matched block's own x, y and z, not the
								// player's position.
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								// One message at most per ore, even if the cube holds many gold
								// blocks.
								return;
							}
						}
			} else {
				// Configured-radius mode with the same x, y, z order, so the first match is again
				// the lowest x, then y, then z.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.GOLD_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore2"),
										11);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "GOLD");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			}
		}
		
		/**
		 * Scans for diamond ore. A match passes the found entry with lore3 for slot 12 and names
		 * DIAMOND. A cube with no diamond ore leaves slot 12 as its barrier and sends nothing.
		 */
		public void diamond(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// Fixed 12-block cube: y runs from twelve below the player's block to twelve above it.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// The per-block type test is the only difference from the other eight
							// scans, apart from the slot, lore key and ore word.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.DIAMOND_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore3"),
										12);
								// The ore word is DIAMOND in capitals, whatever name items.yml
								// gives the diamond icon.
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "DIAMOND");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			} else {
				// The configured cube uses the same r on all three axes, so it is always a cube,
				// never a flatter box.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.DIAMOND_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore3"),
										12);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "DIAMOND");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			}
		}
		
		/**
		 * Scans for redstone ore. A match passes the found entry with lore4 for slot 13 and names
		 * REDSTONE.
		 */
		public void redstone(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// Choice of cube size for this scan, read again from config rather than shared with
			// the other scans.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// Only blocks whose type equals REDSTONE_ORE count as a match.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.REDSTONE_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore4"),
										13);
								// The ores placeholder is replaced before the cords placeholder,
								// so any coordinate text that happens to contain the ores
								// placeholder text is left as it is.
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "REDSTONE");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			} else {
				// Configured-radius version of the redstone search, identical apart from the
				// bounds.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.REDSTONE_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore4"),
										13);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "REDSTONE");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			}
		}
		
		/**
		 * Scans for lapis ore. A match passes the found entry with lore5 for slot 14 and names
		 * LAPIS.
		 */
		public void lapis(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// The same two-way choice between the fixed cube and the configured cube as in every
			// scan.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// A match ends the search for lapis; blocks later in loop order are
							// never read.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.LAPIS_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore5"),
										14);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "LAPIS");
								// The coordinate setting is read only after a match, so an empty
								// search never reads it.
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			} else {
				// Configured cube for lapis, with the same bounds and order as the other
				// configured-radius loops.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.LAPIS_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore5"),
										14);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "LAPIS");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			}
		}

		/**
		 * Scans for quartz ore. A match passes the found entry with lore6 for slot 15 and names
		 * QUARTZ.
		 */
		public void quartz(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// Fixed or configured cube, chosen the same way as the other scans.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// The type is compared with QUARTZ_ORE only.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.QUARTZ_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore6"),
										15);
								// QUARTZ replaces the ore placeholder; the cords placeholder is
								// handled next.
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "QUARTZ");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			} else {
				// Configured-radius loop for quartz with the same first-match order.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.QUARTZ_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore6"),
										15);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "QUARTZ");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			}
		}
		
		/**
		 * Scans for emerald ore. A match passes the found entry with lore7 for slot 16 and names
		 * EMERALD.
		 */
		public void emerald(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// Same mode switch as every scan; both branches report in the same way.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// Only EMERALD_ORE counts as a match.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.EMERALD_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore7"),
										16);
								// The result is stored back into the shared field, which is why
								// the next scan has to reload the template.
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "EMERALD");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			} else {
				// Configured-radius loop for emerald, closed at both ends like the others.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.EMERALD_ORE) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore7"),
										16);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "EMERALD");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			}
		}
		
		/**
		 * Scans for obsidian, which is tested in the same way as the ores. A match passes the
		 * found entry with lore8 for slot 17, the last slot of the 18-slot menu, and names
		 * OBSIDIAN. This is the last scan before PIE opens the menu.
		 */
		public void obsidian(Location ploc, Player p) {
			OreFound = plugin.getConfig().getString("minecraft.plugin.messages.OresFound");
			OreFound = OreFound.replace("&", "§");
			File items = new File(plugin.getDataFolder() + File.separator + "items.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(items);
			int x1 = ploc.getBlockX();
			int y1 = ploc.getBlockY();
			int z1 = ploc.getBlockZ();
			// Fixed or configured cube, chosen the same way as the other eight scans.
			if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseStandartRadius")) {
				for (int x = x1 - 12; x <= (x1 + 12); x++)
					for (int y = y1 - 12; y <= (y1 + 12); y++)
						for (int z = z1 - 12; z <= (z1 + 12); z++) {
							// Obsidian is matched by its own material, OBSIDIAN.
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.OBSIDIAN) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore8"),
										17);
								// OBSIDIAN replaces the ore placeholder, in the same way as the
								// other ore words.
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "OBSIDIAN");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									// This message, when sent, is the last chat line a click
									// produces, because obsidian is scanned last.
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								return;
							}
						}
			} else {
				// Configured-radius loop for obsidian, using the same r fixed at construction.
				for (int x = x1 - r; x <= (x1 + r); x++)
					for (int y = y1 - r; y <= (y1 + r); y++)
						for (int z = z1 - r; z <= (z1 + r); z++) {
							if (ploc.getWorld().getBlockAt(x, y, z).getType() == Material.OBSIDIAN) {
								plugin.setItem(Material.GRASS,
										cfg.getString("minecraft.plugins.items.Found.name"), cfg
												.getStringList("minecraft.plugins.items.Found.lore8"),
										17);
								OreFound = OreFound.replace(
										plugin.getConfig().getString("minecraft.plugin.messages.ores"), "OBSIDIAN");
								if (plugin.getConfig().getBoolean("minecraft.plugin.settings.UseCoordinatesMessages")) {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"),
											"X: " + Integer.toString(x) + ", Y: " + Integer.toString(y) + ", Z: "
													+ Integer.toString(z));
									p.sendMessage(prefix + OreFound + suffix);
								} else {
									OreFound = OreFound.replace(
											plugin.getConfig().getString("minecraft.plugin.messages.cords"), "");
									p.sendMessage(prefix + OreFound + suffix);
								}
								// An early return here ends the final scan; control then goes back
								// to PIE, which opens the menu.
								return;
							}
						}
			}
		}
}
