// Stand-in of Minecraft.
package net.minecraft.world.item;
public class ItemCooldowns {
    final java.util.Map<Item, Integer> ticksLeft = new java.util.HashMap<>();
    public void m_41524_(Item i, int t) { ticksLeft.put(i, t); }
    public boolean m_41519_(Item i) { return ticksLeft.containsKey(i); }
    public void m_41518_() { ticksLeft.replaceAll((i, t) -> t - 1); ticksLeft.values().removeIf(t -> t <= 0); }
}
