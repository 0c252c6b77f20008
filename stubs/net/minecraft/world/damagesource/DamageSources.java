// Stand-in of Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public class DamageSources {
    public DamageSource m_269075_(net.minecraft.world.entity.player.Player p) { return new DamageSource(p, p); }
    public DamageSource m_269390_(Entity d, Entity c) { return new DamageSource(d, c); }
    public DamageSource m_269425_() { return new DamageSource(null, null); }
}
