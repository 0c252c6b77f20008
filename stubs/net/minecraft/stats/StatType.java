// Stand-in of Minecraft.
package net.minecraft.stats;
public class StatType<T> {
    public Stat<T> m_12902_(T v) { return new Stat<>(this, v); }
}
