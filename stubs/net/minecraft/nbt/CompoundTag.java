// Stand-in of Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    final Map<String, Integer> tags = new HashMap<>();
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    public int m_128451_(String k) { return tags.getOrDefault(k, 0); }
    public void m_128405_(String k, int v) { tags.put(k, v); }
    public boolean m_128471_(String k) { return m_128451_(k) != 0; }
    /**
     * Stored as int 1 or 0; Minecraft writes a byte tag.
     */
    public void m_128379_(String k, boolean v) { m_128405_(k, v ? 1 : 0); }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); c.tags.putAll(tags); return c; }
}
