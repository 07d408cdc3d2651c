// Stand-in for a Minecraft server's player, which no registry reached here serves: the one op player of Server.
package standin;

import java.util.function.Consumer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/** A player who is told things through a consumer and sees one inventory at a time. */
public class ServerPlayer implements Player {

    private final Consumer<String> told;
    private boolean op = true;
    private Inventory openInventory;

    public ServerPlayer(Consumer<String> told) {
        this.told = told;
    }

    @Override
    public void sendMessage(String message) {
        told.accept(message);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        told.accept("[opened " + inventory.getName() + "]");
    }

    @Override
    public void closeInventory() {
        openInventory = null;
        told.accept("[closed the inventory]");
    }

    /** The open inventory, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
