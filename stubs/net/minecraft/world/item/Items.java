// Stand-in of Minecraft.
package net.minecraft.world.item;
public class Items {
    public static final Item f_41852_ = item(), f_42534_ = item(), f_42418_ = item(), f_42398_ = item();
    static Item item() { return new Item(new Item.Properties()); }
}
