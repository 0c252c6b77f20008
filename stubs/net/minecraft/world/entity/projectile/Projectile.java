// Stand-in of Minecraft.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public abstract class Projectile extends Entity {
    Entity owner;
    protected Projectile(EntityType<? extends Projectile> t, net.minecraft.world.level.Level l) { super(t, l); }
    public Entity m_19749_() { return owner; }
    /**
     * Inaccuracy is ignored here, so shots never scatter as they do in Minecraft.
     */
    public void m_37251_(Entity s, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        Vec3 v = new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x + Math.toRadians(zRot)), Math.cos(y) * Math.cos(x)).m_82541_().m_82490_(velocity);
        m_20256_(v.m_82549_(s.m_20184_()));
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.hypot(v.f_82479_, v.f_82481_))));
    }
    protected void m_5790_(EntityHitResult r) {}
}
