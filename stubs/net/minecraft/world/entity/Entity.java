// Stand-in of Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Entity {
    public int f_19797_;
    final EntityType<?> type;
    final Level level;
    final Set<String> tags = new HashSet<>();
    UUID uuid = UUID.randomUUID();
    double x, y, z;
    float yRot, xRot;
    Vec3 motion = Vec3.f_82478_;
    int fire;
    boolean removed, invisible, invulnerable;
    public Entity(EntityType<?> t, Level l) { type = t; level = l; m_8097_(); }
    protected abstract void m_8097_();
    /**
     * Only counts the tick and burns off one fire tick; Minecraft's base tick also deals fire
     * damage every 20 ticks, among much else.
     */
    public void m_8119_() { f_19797_++; fire = Math.max(0, fire - 1); }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID id) { uuid = id; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double s) { return y + type.height * s; }
    public double m_20188_() { return m_20227_(0.85); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public Vec3 m_20154_() {
        double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
        return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }
    public float m_20206_() { return type.height; }
    public AABB m_20191_() { double w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    public double m_20280_(Entity e) { return m_20182_().m_82557_(e.m_20182_()); }
    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; }
    public void m_146912_() { removed = false; }
    /**
     * No cap; Minecraft refuses new tags once an entity has 1024.
     */
    public boolean m_20049_(String t) { return tags.add(t); }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean b) { invisible = b; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean b) { invulnerable = b; }
    public void m_20254_(int s) { fire = Math.max(fire, s * 20); }
    public int m_20094_() { return fire; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_6469_(DamageSource s, float f) { return false; }
}
