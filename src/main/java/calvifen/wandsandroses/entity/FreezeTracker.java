/*
 * Holds living entities in place on the server. freeze records, by UUID, where the entity stood,
 * whether a mob already had NoAI set, and the server tick at which the freeze ends, then turns the
 * mob's AI off. tick, run once per server tick, puts each still-frozen entity back on its spot
 * with zero motion; once the end tick is reached it restores the mob's earlier NoAI state and
 * drops the record.
 */
package calvifen.wandsandroses.entity;

import calvifen.wandsandroses.item.WandAbilityManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public final class FreezeTracker {
    private static final Map<UUID, Freeze> FROZEN = new HashMap<>();

    private FreezeTracker() {
    }

    // A second freeze only extends the first, keeping its spot and prior NoAI state.
    public static void freeze(LivingEntity entity, int ticks) {
        // The end is an absolute server tick: frozen at tick 1000 for 30 ticks, the entity is
        // released on the first tick at or past 1030.
        int until = entity.m_9236_().m_7654_().m_129921_() + ticks;
        FROZEN.merge(entity.m_20148_(),
                new Freeze(entity.m_20182_(), entity instanceof Mob mob && mob.m_21525_(), until),
                (first, second) -> new Freeze(first.spot(), first.wasNoAi(), Math.max(first.until(), until)));
        if (entity instanceof Mob mob) {
            mob.m_21557_(true);
        }
    }

    public static void tick(MinecraftServer server) {
        int now = server.m_129921_();
        var iterator = FROZEN.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            // An entity that cannot be found keeps its record until the end tick, so it is still
            // held if it returns before then.
            LivingEntity entity = WandAbilityManager.findLiving(server, entry.getKey());
            Freeze freeze = entry.getValue();
            if (now >= freeze.until()) {
                if (entity instanceof Mob mob) {
                    mob.m_21557_(freeze.wasNoAi());
                }
                iterator.remove();
            } else if (entity != null) {
                // Non-mobs get no NoAI flag, so this teleport is all that holds them; zeroing
                // motion also cancels any knockback.
                entity.m_6021_(freeze.spot().f_82479_, freeze.spot().f_82480_, freeze.spot().f_82481_);
                entity.m_20256_(Vec3.f_82478_);
            }
        }
    }

    private record Freeze(Vec3 spot, boolean wasNoAi, int until) {
    }
}
