// Stand-in for a Minecraft server, which no registry reached here serves: it loads the plug-ins, plays one op
// player from standard input and prints all that the player is told. No world, no other players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, JavaPlugin> commandOwners = new HashMap<>();
    private final ServerPlayer player;

    public Server(ServerPlayer player) {
        this.player = player;
    }

    /** Run in a server folder: loads plugins/*.jar, then reads the player's lines until "stop". */
    public static void main(String[] args) throws IOException {
        Server server = new Server(new ServerPlayer(System.out::println));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            try {
                server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
            } catch (Exception exception) {
                System.err.println("Could not load " + jar);
                exception.printStackTrace();
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.run(line.trim());
            } catch (RuntimeException exception) {
                System.out.println("Error: " + exception.getMessage());
            }
        }
        System.out.println("Server stopped.");
    }

    /** Reads plugin.yml through the loader, creates the main class, takes its commands and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        Map<String, Map<String, Object>> declared =
                (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        // Only each command's name and usage are read from plugin.yml. Aliases and a permission
        // are ignored here, whereas Bukkit registers aliases and checks a command's permission
        // before running it.
        declared.forEach((name, settings) -> {
            commands.put(name, new Command(name, (String) settings.get("usage")));
            commandOwners.put(name, plugin);
        });
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
        return plugin;
    }

    /** One line of the player's. */
    public void run(String line) {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                player.sendMessage(player.isOp() ? "You are op." : "You are no longer op.");
                break;
            case "show":
                Inventory inventory = openInventory();
                player.sendMessage(inventory.getName());
                for (int i = 0; i < inventory.getSize(); i++) player.sendMessage(i + ": " + describe(inventory.getItem(i)));
                break;
            case "put":
                String[] slotAndItem = rest.split(" ", 2);
                openInventory().setItem(Integer.parseInt(slotAndItem[0]), parseItem(slotAndItem[1]));
                break;
            case "click":
                InventoryClickEvent click = new InventoryClickEvent(player, openInventory(), Integer.parseInt(rest));
                Bukkit.getPluginManager().callEvent(click);
                if (click.isCancelled()) player.sendMessage("Click cancelled.");
                break;
            case "craft":
                craft(rest.split(","));
                break;
            case "smelt":
                smelt(Material.getMaterial(rest.toUpperCase()));
                break;
            default:
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown line: " + line);
                command(line.substring(1).split("\\s+"));
        }
    }

    private void command(String[] words) {
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            player.sendMessage("Unknown command.");
        } else if (!commandOwners.get(command.getName())
                .onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            player.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
    }

    /** The first shaped recipe whose materials fit the grid gives its result; the player takes it. */
    private void craft(String[] cells) {
        if (cells.length != 9) throw new IllegalArgumentException("craft takes nine cells");
        CraftingInventory table = new CraftingInventory();
        for (int i = 0; i < 9; i++) table.setItem(i + 1, parseItem(cells[i].trim()));
        ItemStack[] grid = table.getMatrix();
        for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); recipes.hasNext(); ) {
            Recipe recipe = recipes.next();
            if (recipe instanceof ShapedRecipe && fits((ShapedRecipe) recipe, grid)) {
                table.setResult(recipe.getResult());
                CraftItemEvent event = new CraftItemEvent(recipe, player, table);
                Bukkit.getPluginManager().callEvent(event);
                player.sendMessage(event.isCancelled() ? "Craft denied." : "You get " + describe(table.getResult()));
                return;
            }
        }
        player.sendMessage("No recipe fits.");
    }

    /**
     * The shape is matched only from the grid's top-left corner, one row of three cells per shape
     * row, with missing rows or columns wanting empty cells. Minecraft instead accepts a shaped
     * recipe placed at any offset within the grid.
     */
    private static boolean fits(ShapedRecipe recipe, ItemStack[] matrix) {
        String[] rows = recipe.getShape();
        for (int i = 0; i < 9; i++) {
            String row = i / 3 < rows.length ? rows[i / 3] : "";
            Material wanted = i % 3 < row.length() ? recipe.getIngredient(row.charAt(i % 3)) : null;
            Material found = matrix[i] == null || matrix[i].getType() == Material.AIR ? null : matrix[i].getType();
            if (wanted != found) return false;
        }
        return true;
    }

    /**
     * The first furnace recipe whose input material matches gives its result at once. There is no
     * fuel, cooking time or furnace inventory, unlike a real furnace.
     */
    private void smelt(Material input) {
        for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); recipes.hasNext(); ) {
            Recipe recipe = recipes.next();
            if (recipe instanceof FurnaceRecipe && ((FurnaceRecipe) recipe).getInput().getType() == input) {
                player.sendMessage("The furnace gives " + describe(recipe.getResult()));
                return;
            }
        }
        player.sendMessage("No furnace recipe fits.");
    }

    private Inventory openInventory() {
        if (player.getOpenInventory() == null) throw new IllegalStateException("no inventory is open");
        return player.getOpenInventory();
    }

    /** MATERIAL, or MATERIAL name|lore line|lore line; "-" is an empty cell. */
    static ItemStack parseItem(String text) {
        if (text.equals("-")) return null;
        String[] words = text.split(" ", 2);
        Material type = Material.getMaterial(words[0].toUpperCase());
        if (type == null) throw new IllegalArgumentException("unknown material: " + words[0]);
        ItemStack item = new ItemStack(type);
        if (words.length > 1) {
            String[] fields = words[1].split("\\|", -1);
            ItemMeta meta = item.getItemMeta();
            if (!fields[0].isEmpty()) meta.setDisplayName(fields[0]);
            meta.setLore(Arrays.asList(fields).subList(1, fields.length));
            item.setItemMeta(meta);
        }
        return item;
    }

    /** The item as parseItem reads it, its colour after the material; "-" for none. */
    static String describe(ItemStack item) {
        if (item == null) return "-";
        String text = item.getType() + (item.getDurability() != 0 ? ":" + item.getDurability() : "");
        if (!item.hasItemMeta()) return text;
        ItemMeta meta = item.getItemMeta();
        text += " " + (meta.hasDisplayName() ? meta.getDisplayName() : "");
        return meta.hasLore() ? text + "|" + String.join("|", meta.getLore()) : text;
    }
}
