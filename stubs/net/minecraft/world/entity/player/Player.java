// Stand-in of Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemCooldowns;
public abstract class Player extends LivingEntity {
    final ItemCooldowns cooldowns = new ItemCooldowns();
    protected Player(net.minecraft.world.level.Level l) { super(EntityType.f_20532_, l); }
    public void m_8119_() { super.m_8119_(); cooldowns.m_41518_(); }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public void m_36246_(Stat<?> s) {}
}
