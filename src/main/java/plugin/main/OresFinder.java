/*
 * Sets up the plugin's files, listeners and recipe when the server enables it. config.yml is
 * copied from the bundled defaults and items.yml is filled with default names and lore, each only
 * when the file is absent, so later edits survive restarts. The two listeners are then registered,
 * and a shaped recipe for the finder item is added. setItem decorates single items and writes them
 * into the shared ore_finde inventory, which this class never assigns, so a caller must set it
 * before calling setItem.
 */
package plugin.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import plugin.main.Handlers.ClickHandler3;
import plugin.main.Handlers.InventoryHandler;

public class OresFinder extends JavaPlugin {

    /**
     * Inventory that setItem fills slot by slot; it stays null until something assigns it, and
     * setItem needs it non-null.
     */
    public Inventory ore_finde;

    public void onEnable() {
        // The exists check means defaults are written only on the first start, or after the file
        // is deleted.
        File conf = new File(this.getDataFolder() + File.separator + "config.yml");
        if (!conf.exists()) {
            // saveDefaultConfig copies the jar's config.yml into the data folder, creating that
            // folder if needed, which the items.yml step below depends on.
            getConfig().options().copyDefaults(true);
            saveDefaultConfig();
            this.getLogger().info("Config file successfully created!");
        }
        File fitems = new File(this.getDataFolder() + File.separator + "items.yml");
        if (!fitems.exists()) {
            try {
                // createNewFile makes no parent folders, so this relies on the data folder that
                // the config step leaves in place.
                fitems.createNewFile();
                this.getLogger().info("File items.yml successfully created!");

                // The file was just created empty, so every getStringList below returns an empty
                // list; each lore therefore ends up with exactly one entry, for example coal gets
                // a list holding one empty string.
                FileConfiguration items = YamlConfiguration.loadConfiguration(fitems);
                // Names keep raw '&' colour codes here; setItem turns them into section signs when
                // an item is built, while lore passes through it unconverted.
                items.set("minecraft.plugins.items.coal.name", "&aCoal Ore");
                List<String> coal_lore = items.getStringList("minecraft.plugins.items.coal.lore");
                coal_lore.add("");
                items.set("minecraft.plugins.items.coal.lore", coal_lore);

                items.set("minecraft.plugins.items.iron.name", "&aIron Ore");
                List<String> iron_lore = items.getStringList("minecraft.plugins.items.iron.lore");
                iron_lore.add("");
                items.set("minecraft.plugins.items.iron.lore", iron_lore);

                items.set("minecraft.plugins.items.gold.name", "&aGold Ore");
                List<String> gold_lore = items.getStringList("minecraft.plugins.items.gold.lore");
                gold_lore.add("");
                items.set("minecraft.plugins.items.gold.lore", gold_lore);

                items.set("minecraft.plugins.items.diamond.name", "&aDiamond Ore");
                List<String> diamond_lore = items.getStringList("minecraft.plugins.items.diamond.lore");
                diamond_lore.add("");
                items.set("minecraft.plugins.items.diamond.lore", diamond_lore);

                items.set("minecraft.plugins.items.redstone.name", "&aRedstone Ore");
                List<String> redstone_lore = items.getStringList("minecraft.plugins.items.redstone.lore");
                redstone_lore.add("");
                items.set("minecraft.plugins.items.redstone.lore", redstone_lore);

                items.set("minecraft.plugins.items.lapis.name", "&aLapis Ore");
                List<String> lapis_lore = items.getStringList("minecraft.plugins.items.lapis.lore");
                lapis_lore.add("");
                items.set("minecraft.plugins.items.lapis.lore", lapis_lore);

                items.set("minecraft.plugins.items.quartz.name", "&aQuartz Ore");
                List<String> quartz_lore = items.getStringList("minecraft.plugins.items.quartz.lore");
                quartz_lore.add("");
                items.set("minecraft.plugins.items.quartz.lore", quartz_lore);

                items.set("minecraft.plugins.items.emerald.name", "&aEmerald Ore");
                List<String> emerald_lore = items.getStringList("minecraft.plugins.items.emerald.lore");
                emerald_lore.add("");
                items.set("minecraft.plugins.items.emerald.lore", emerald_lore);

                items.set("minecraft.plugins.items.obsidian.name", "&aObsidian");
                List<String> obsidian_lore = items.getStringList("minecraft.plugins.items.obsidian.lore");
                obsidian_lore.add("");
                items.set("minecraft.plugins.items.obsidian.lore", obsidian_lore);

                // NotFound keeps one lore key per ore, numbered in the same order as the entries
                // above: lore0 is coal, lore3 diamond, lore8 obsidian.
                items.set("minecraft.plugins.items.NotFound.name", "&cNot found!");
                List<String> NotFound_lore0 = items.getStringList("minecraft.plugins.items.NotFound.lore0");
                NotFound_lore0.add("Coal deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore0", NotFound_lore0);
                List<String> NotFound_lore1 = items.getStringList("minecraft.plugins.items.NotFound.lore1");
                NotFound_lore1.add("Iron deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore1", NotFound_lore1);
                List<String> NotFound_lore2 = items.getStringList("minecraft.plugins.items.NotFound.lore2");
                NotFound_lore2.add("Gold deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore2", NotFound_lore2);
                List<String> NotFound_lore3 = items.getStringList("minecraft.plugins.items.NotFound.lore3");
                NotFound_lore3.add("Diamond deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore3", NotFound_lore3);
                List<String> NotFound_lore4 = items.getStringList("minecraft.plugins.items.NotFound.lore4");
                NotFound_lore4.add("Redstone deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore4", NotFound_lore4);
                List<String> NotFound_lore5 = items.getStringList("minecraft.plugins.items.NotFound.lore5");
                NotFound_lore5.add("Lapis deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore5", NotFound_lore5);
                List<String> NotFound_lore6 = items.getStringList("minecraft.plugins.items.NotFound.lore6");
                NotFound_lore6.add("Quartz deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore6", NotFound_lore6);
                List<String> NotFound_lore7 = items.getStringList("minecraft.plugins.items.NotFound.lore7");
                NotFound_lore7.add("Emerald deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore7", NotFound_lore7);
                List<String> NotFound_lore8 = items.getStringList("minecraft.plugins.items.NotFound.lore8");
                NotFound_lore8.add("Obsidian deposit not found!");
                items.set("minecraft.plugins.items.NotFound.lore8", NotFound_lore8);

                // Found uses the same index order as NotFound, so lore5 is lapis in both.
                items.set("minecraft.plugins.items.Found.name", "&aFound!");
                List<String> Found_lore0 = items.getStringList("minecraft.plugins.items.Found.lore0");
                Found_lore0.add("Coal deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore0", Found_lore0);
                List<String> Found_lore1 = items.getStringList("minecraft.plugins.items.Found.lore1");
                Found_lore1.add("Iron deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore1", Found_lore1);
                List<String> Found_lore2 = items.getStringList("minecraft.plugins.items.Found.lore2");
                Found_lore2.add("Gold deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore2", Found_lore2);
                List<String> Found_lore3 = items.getStringList("minecraft.plugins.items.Found.lore3");
                Found_lore3.add("Diamond deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore3", Found_lore3);
                List<String> Found_lore4 = items.getStringList("minecraft.plugins.items.Found.lore4");
                Found_lore4.add("Redstone deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore4", Found_lore4);
                List<String> Found_lore5 = items.getStringList("minecraft.plugins.items.Found.lore5");
                Found_lore5.add("Lapis deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore5", Found_lore5);
                List<String> Found_lore6 = items.getStringList("minecraft.plugins.items.Found.lore6");
                Found_lore6.add("Quartz deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore6", Found_lore6);
                List<String> Found_lore7 = items.getStringList("minecraft.plugins.items.Found.lore7");
                Found_lore7.add("Emerald deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore7", Found_lore7);
                List<String> Found_lore8 = items.getStringList("minecraft.plugins.items.Found.lore8");
                Found_lore8.add("Obsidian deposit has been found!");
                items.set("minecraft.plugins.items.Found.lore8", Found_lore8);

                // Nothing reaches disk before this call; an IOException here or from createNewFile
                // is only printed, and any file already created is kept, so the exists check skips
                // this block on later starts.
                items.save(fitems);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Registering with this plugin as owner lets Bukkit unregister both listeners when the
        // plugin is disabled.
        Bukkit.getPluginManager().registerEvents(new ClickHandler3(this), this);
        Bukkit.getPluginManager().registerEvents(new InventoryHandler(this), this);

        // Runs on every enable, since recipes are added to the server at runtime rather than
        // stored in a file.
        addOreFinderRecipe();

        this.getLogger().info("Plugin enabled!");
    }

    /**
     * Builds a new one-item stack each call and replaces whatever sat in the given slot, which
     * must lie within the inventory's size.
     */
    public void setItem(Material material, String name, List<String> lore, int slot) {
        ItemStack it = new ItemStack(material);
        ItemMeta itm = it.getItemMeta();
        // Every '&' becomes a section sign, so "&aCoal Ore" becomes "§aCoal Ore" and shows in
        // green; a literal '&' meant as text is converted too.
        name = name.replace("&", "§");
        itm.setDisplayName(name);
        // The lore list is used as given, so any '&' codes in it show as plain characters.
        itm.setLore(lore);
        it.setItemMeta(itm);
        ore_finde.setItem(slot, it);
    }

    /**
     * Only logs; the listeners are dropped by Bukkit itself when the plugin is disabled.
     */
    public void onDisable() {
        this.getLogger().info("Plugin disabled!");
    }

    /**
     * The crafted result carries the display name and lore set here, so a crafted finder can be
     * told apart from a plain tripwire hook by its meta.
     */
    private void addOreFinderRecipe() {
        ItemStack item = new ItemStack(Material.TRIPWIRE_HOOK);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(ChatColor.GREEN + "Ore Finder");
        List<String> loree = new ArrayList<String>();
        loree.add("This item is used to search for ores!");
        itemmeta.setLore(loree);
        item.setItemMeta(itemmeta);
        ShapedRecipe recipe = new ShapedRecipe(item);
        // Rows are top to bottom, so the grid needs four nether stars in the corners, two iron
        // ingots above and below the centre, two blaze rods at the sides and one diamond in the
        // middle.
        recipe.shape(new String[]{"SIS", "BDB", "SIS"});
        // Every letter used in the shape needs an ingredient, and each letter must match one in
        // the shape strings.
        recipe.setIngredient('S', Material.NETHER_STAR);
        recipe.setIngredient('I', Material.IRON_INGOT);
        recipe.setIngredient('B', Material.BLAZE_ROD);
        recipe.setIngredient('D', Material.DIAMOND);
        // Adds the recipe to the server's crafting list.
        Bukkit.getServer().addRecipe(recipe);
    }
}
