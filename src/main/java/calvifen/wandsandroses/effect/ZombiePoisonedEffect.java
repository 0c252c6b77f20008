/*
 * A harmful effect that deals one point of damage from the entity's own damage sources whenever
 * the remaining duration is a multiple of 25, whatever the amplifier; toxic bolts apply it for 100
 * ticks.
 */
package calvifen.wandsandroses.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ZombiePoisonedEffect extends MobEffect {
    // Vanilla poison's pace at amplifier 0.
    private static final int DAMAGE_INTERVAL_TICKS = 25;
    private static final float DAMAGE = 1.0f;

    public ZombiePoisonedEffect() {
        super(MobEffectCategory.HARMFUL, 0x4E7A27);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration % DAMAGE_INTERVAL_TICKS == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_6469_(entity.m_269291_().m_269425_(), DAMAGE);
    }
}
