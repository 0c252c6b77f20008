/*
 * Draws charge-up particles at the tip of a wand that is being held in use, in a server level
 * only. spawnTwoStage finds a point ahead of and below the player's eyes, then spawns one
 * drawing-in particle while charging, three once the charged threshold is passed, and one still
 * full-charge particle once the full threshold is reached. The jinx variant uses a single
 * threshold for both stages.
 */
package calvifen.wandsandroses.item;

import calvifen.wandsandroses.particle.ModParticles;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class ChargedWandChargeVisuals {
    // Wand tip: along the look vector from the eyes, a little down.
    private static final double WAND_REACH = 0.7;
    private static final double WAND_DROP = 0.3;
    private static final double CHARGE_RADIUS = 0.8;
    private static final double CHARGE_PULL = 0.1;

    private ChargedWandChargeVisuals() {
    }

    // Count 0: motion = offset * speed, so charge particles draw in and the full one stays.
    public static void spawnTwoStage(Level level, Player player, int ticksUsing, int chargedTicks, int fullTicks,
            SimpleParticleType chargeParticle, SimpleParticleType fullParticle) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // Full takes priority: with thresholds of 20 and 40, tick 10 gives one drawing-in
        // particle, tick 25 gives three, and tick 40 gives one full particle.
        boolean full = ticksUsing >= fullTicks;
        double radius = full ? 0.0 : CHARGE_RADIUS;
        Vec3 tip = player.m_146892_().m_82549_(player.m_20154_().m_82490_(WAND_REACH)).m_82520_(0.0, -WAND_DROP, 0.0);
        for (int i = !full && ticksUsing >= chargedTicks ? 3 : 1; i > 0; i--) {
            // Each offset lies within half the radius, so up to 0.4 blocks either way, and the
            // particle starts at the tip plus that offset.
            double dx = (Math.random() - 0.5) * radius;
            double dy = (Math.random() - 0.5) * radius;
            double dz = (Math.random() - 0.5) * radius;
            serverLevel.m_8767_(full ? fullParticle : chargeParticle, tip.f_82479_ + dx, tip.f_82480_ + dy, tip.f_82481_ + dz,
                    0, -dx, -dy, -dz, CHARGE_PULL);
        }
    }

    public static void spawnSingleStageJinx(Level level, Player player, int ticksUsing, int chargeTicks) {
        // A single stage: charged and full are reached together.
        spawnTwoStage(level, player, ticksUsing, chargeTicks, chargeTicks,
                ModParticles.JINX_CHARGE_GLOW.get(), ModParticles.JINX_WHITE_GLOW.get());
    }
}
