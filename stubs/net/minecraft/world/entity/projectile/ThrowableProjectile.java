// Stand-in of Minecraft.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> t, Level l) { super(t, l); }
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> t, LivingEntity shooter, Level l) {
        this(t, l);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        owner = shooter;
    }
    protected float m_7139_() { return 0.03f; }
    public void m_8119_() {
        super.m_8119_();
        Vec3 v = m_20184_(), p = m_20182_().m_82549_(v);
        m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82369_(v).m_82400_(0.3), e -> e != owner && e.m_6084_()).stream()
                .min(java.util.Comparator.comparingDouble(this::m_20280_)).ifPresent(e -> m_5790_(new EntityHitResult(e)));
        if (m_213877_()) return;
        m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
        // Drag is always 0.99 here, never the 0.8 Minecraft uses in water.
        m_20256_(v.m_82490_(0.99).m_82520_(0, -m_7139_(), 0));
    }
}
