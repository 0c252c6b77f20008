// Stand-in of Minecraft.
package net.minecraft.world.item;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    final Item item;
    final int count;
    CompoundTag tag;
    public ItemStack(ItemLike i) { this(i, 1); }
    public ItemStack(ItemLike i, int n) { item = i == null ? null : i.m_5456_(); count = n; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item i) { return m_41720_() == i; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public boolean m_41763_() { return m_41776_() > 0; }
    public int m_41776_() { return m_41720_().m_41462_(); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack c = new ItemStack(item, count);
        c.tag = tag == null ? null : tag.m_6426_();
        return c;
    }
}
