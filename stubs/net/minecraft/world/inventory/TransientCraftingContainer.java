// Stand-in of Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.world.item.ItemStack;
public class TransientCraftingContainer implements CraftingContainer {
    final ItemStack[] items;
    public TransientCraftingContainer(int w, int h) { items = new ItemStack[w * h]; java.util.Arrays.fill(items, ItemStack.f_41583_); }
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int i) { return items[i]; }
    public void m_6836_(int i, ItemStack s) { items[i] = s; }
}
