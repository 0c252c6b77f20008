/*
 * The wand bolt: a throwable with no gravity that the server gives a kind, a damage amount and,
 * optionally, a target. Each tick it steers toward a live target at unchanged speed, moves, is
 * discarded after five seconds and, on the server, leaves one trail particle chosen by its kind.
 * On hitting a living entity other than its owner, it deals its damage, applies the kind's effect
 * scaled by a charge tier from 1 to 3, and removes itself.
 */
package calvifen.wandsandroses.entity;

import calvifen.wandsandroses.WandsAndRoses;
import calvifen.wandsandroses.item.MagicThistleKind;
import calvifen.wandsandroses.item.WandAbilityManager;
import calvifen.wandsandroses.particle.ModParticles;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class MagicThistleEntity extends ThrowableProjectile {
    /**
     * Five seconds at twenty ticks a second.
     */
    private static final int LIFETIME_TICKS = 5 * 20;
    // Plain kinds; charged last 2x, full 3x.
    private static final int EFFECT_TICKS = 5 * 20;
    private static final int FREEZE_TICKS = 30;
    private static final int FIRE_SECONDS = 3;
    // WandAbilityManager's time snare window.
    private static final int TIME_SNARE_TICKS = 7 * 20;

    /**
     * A bolt made by the type-only constructor keeps ROSE and zero damage.
     */
    private MagicThistleKind kind = MagicThistleKind.ROSE;
    private float damage;
    private Entity target;

    /**
     * Used when the game builds the entity from its type alone; kind, damage and target stay at
     * their defaults.
     */
    public MagicThistleEntity(EntityType<? extends MagicThistleEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The server's constructor; the owner it sets is the entity that hits ignore.
     */
    public MagicThistleEntity(ServerLevel level, LivingEntity owner, MagicThistleKind kind, float damage) {
        super(WandsAndRoses.MAGIC_THISTLE.get(), owner, level);
        this.kind = kind;
        this.damage = damage;
    }

    public void setTarget(Entity target) {
        this.target = target;
    }

    @Override
    protected void m_8097_() {
        // Only the server uses kind, damage and target.
    }

    @Override
    protected float m_7139_() {
        // Zero gravity, so the bolt flies straight unless homing turns it.
        return 0.0f;
    }

    @Override
    public void m_8119_() {
        // The aim point is the target's mid-height: its position plus half its height, minus the
        // bolt's position, normalised.
        if (target != null && target.m_6084_()) {
            // Same speed, so homing adds no range.
            m_20256_(target.m_20182_().m_82520_(0.0, target.m_20206_() / 2.0, 0.0).m_82546_(m_20182_())
                    .m_82541_().m_82490_(m_20184_().m_82553_()));
        }
        super.m_8119_();
        // Age is counted up inside the parent tick, so the bolt is discarded on its hundredth tick
        // even while still flying.
        if (f_19797_ >= LIFETIME_TICKS) {
            m_146870_();
        }
        // A discarded bolt, and any copy outside a server level, spawns no trail.
        if (m_213877_() || !(m_9236_() instanceof ServerLevel level)) {
            return;
        }
        // ROSE and GOATIFY fall to the default rose glow, and both jinx kinds share one glow.
        var trail = switch (kind) {
            case TOXIC -> ModParticles.TOXIC_GLOW;
            case SCORCHING -> ModParticles.SCORCHING_GLOW;
            case SCORCHING_CHARGED -> ModParticles.SCORCHING_CHARGED_GLOW;
            case SCORCHING_FULL -> ModParticles.SCORCHING_FULL_CHARGE_GLOW;
            case FREEZING -> ModParticles.FREEZING_GLOW;
            case FREEZING_CHARGED -> ModParticles.FREEZING_CHARGED_GLOW;
            case FREEZING_FULL -> ModParticles.FREEZING_FULL_CHARGE_GLOW;
            case JINX, JINX_CHARGED -> ModParticles.JINX_GLOW;
            case TIME_SNARE -> ModParticles.JINX_WHITE_GLOW;
            default -> ModParticles.ROSE_GLOW;
        };
        level.m_8767_(trail.get(), m_20185_(), m_20186_(), m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Hits are resolved only in a server level, and only on living entities that are not the
        // bolt's owner.
        if (!(m_9236_() instanceof ServerLevel level) || !(result.m_82443_() instanceof LivingEntity living) || living == m_19749_()) {
            return;
        }
        // Ability bolts carry 0 damage.
        if (damage > 0) {
            living.m_6469_(m_269291_().m_269390_(this, m_19749_()), damage);
        }
        // The tier scales the effect: a full scorching bolt burns for 3 x 3 = 9 seconds, a charged
        // freezing bolt holds for 2 x 30 = 60 ticks, and a charged jinx lasts 2 x 100 = 200 ticks.
        int tier = switch (kind) {
            case SCORCHING_FULL, FREEZING_FULL -> 3;
            case SCORCHING_CHARGED, FREEZING_CHARGED, JINX_CHARGED -> 2;
            default -> 1;
        };
        // ROSE has no case, so a rose bolt only deals its damage; TIME_SNARE ignores the tier.
        switch (kind) {
            case TOXIC -> living.m_7292_(new MobEffectInstance(WandsAndRoses.ZOMBIE_POISONED.get(), EFFECT_TICKS));
            case SCORCHING, SCORCHING_CHARGED, SCORCHING_FULL -> living.m_20254_(tier * FIRE_SECONDS);
            case FREEZING, FREEZING_CHARGED, FREEZING_FULL -> FreezeTracker.freeze(living, tier * FREEZE_TICKS);
            case JINX, JINX_CHARGED -> living.m_7292_(new MobEffectInstance(WandsAndRoses.JINX.get(), tier * EFFECT_TICKS));
            case TIME_SNARE -> FreezeTracker.freeze(living, TIME_SNARE_TICKS);
            case GOATIFY -> WandAbilityManager.goatify(level, living);
        }
        // Removed after any living hit, so one bolt affects one entity.
        m_146870_();
    }
}
