/*
 * A harmful mob effect that marks an entity as jinxed and, while it lasts, puffs two jinx-bubble
 * particles around the entity's middle on the server every ten ticks. Beside the effect, a static
 * map keyed by entity UUID carries one damage figure from a hurt handler to a later damage
 * handler: noteExpectedDamage stores it, consumeExpectedDamage removes and returns it, and tick
 * empties the map each server tick.
 */
package calvifen.wandsandroses.effect;

import calvifen.wandsandroses.WandsAndRoses;
import calvifen.wandsandroses.particle.ModParticles;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class JinxEffect extends MobEffect {
    private static final int BUBBLE_INTERVAL_TICKS = 10;
    // Noted in LivingHurtEvent, consumed in LivingDamageEvent.
    private static final Map<UUID, Float> EXPECTED_DAMAGE = new HashMap<>();

    public JinxEffect() {
        super(MobEffectCategory.HARMFUL, 0x8A2BE2);
    }

    public static boolean isJinxed(LivingEntity entity) {
        return entity.m_21023_(WandsAndRoses.JINX.get());
    }

    public static void noteExpectedDamage(LivingEntity entity, float amount) {
        EXPECTED_DAMAGE.put(entity.m_20148_(), amount);
    }

    /**
     * Returns 0 when nothing was noted; the entry is removed, so a second read also gets 0.
     */
    public static float consumeExpectedDamage(LivingEntity entity) {
        Float expected = EXPECTED_DAMAGE.remove(entity.m_20148_());
        return expected == null ? 0.0f : expected;
    }

    // Left over from hits that never reached LivingDamageEvent.
    public static void tick(MinecraftServer server) {
        EXPECTED_DAMAGE.clear();
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Fires when the remaining duration is a multiple of ten, so a 100-tick jinx puffs about
        // ten times.
        return duration % BUBBLE_INTERVAL_TICKS == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ModParticles.JINX_BUBBLE.get(), entity.m_20185_(), entity.m_20227_(0.5), entity.m_20189_(),
                    2, 0.3, 0.3, 0.3, 0.0);
        }
    }
}
