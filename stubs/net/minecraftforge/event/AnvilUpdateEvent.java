// Stand-in of Forge.
package net.minecraftforge.event;
import net.minecraft.world.item.ItemStack;
public class AnvilUpdateEvent extends net.minecraftforge.eventbus.api.Event {
    final ItemStack left, right;
    ItemStack output = ItemStack.f_41583_;
    long cost;
    int materialCost;
    /**
     * Name and player are dropped, so Forge's getName and getPlayer are absent.
     */
    public AnvilUpdateEvent(ItemStack l, ItemStack r, String name, long c, net.minecraft.world.entity.player.Player p) { left = l; right = r; cost = c; }
    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public ItemStack getOutput() { return output; }
    public void setOutput(ItemStack s) { output = s; }
    public long getCost() { return cost; }
    public void setCost(long c) { cost = c; }
    public int getMaterialCost() { return materialCost; }
    public void setMaterialCost(int c) { materialCost = c; }
}
