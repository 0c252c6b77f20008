/*
 * Runs the server-side wand abilities for each player. handleAbility checks the held wand, a
 * shared active-ability lock and each ability's own cooldown before it fires a thistle bolt or
 * grants the arcane buff, and tryArcaneBurst spends that buff's limited area blasts. goatify swaps
 * a living target for a tagged goat proxy, hiding, freezing and shielding the original. tick
 * expires player state, lifts the timed flags, keeps each hidden original on its goat and undoes
 * the swap when time runs out or either side is gone; since all expiry happens there, it has to
 * run repeatedly. All state lives in static maps keyed by entity UUID and compared against the
 * server tick count.
 */
package calvifen.wandsandroses.item;

import calvifen.wandsandroses.entity.MagicThistleEntity;
import calvifen.wandsandroses.particle.ModParticles;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.phys.Vec3;

public final class WandAbilityManager {
    /**
     * Ability ids for handleAbility; any other id falls to the empty default branch, and
     * ARCANE_BURST is routed away before any wand or lock check.
     */
    public static final int TIME_SNARE = 1;
    public static final int ARCANE = 2;
    public static final int GOATIFY = 3;
    public static final int ARCANE_BURST = 4;

    /**
     * Durations are in server ticks, written as multiples of 20, so DEFAULT_COOLDOWN is 460,
     * ARCANE_COOLDOWN 700 and ARCANE_DURATION 360.
     */
    private static final int DEFAULT_COOLDOWN = 23 * 20;
    private static final int ARCANE_COOLDOWN = 35 * 20;
    private static final int ARCANE_DURATION = 18 * 20;
    /**
     * Minimum gap of 14 ticks between bursts; at most ARCANE_MAX_BURSTS of them fit in one arcane
     * activation.
     */
    private static final int ARCANE_BURST_COOLDOWN = 14;
    private static final int ARCANE_MAX_BURSTS = 4;
    private static final int GOATIFY_DURATION = 8 * 20;
    private static final double SPLASH_RADIUS = 8.0D;
    /**
     * Tag added to every goat proxy spawned by goatify.
     */
    private static final String GOATIFY_PROXY_TAG = "asertor_goatify_proxy";

    /**
     * Per-player ability timers; tick drops an entry once all its timers have passed, and a
     * recreated entry with every timer at zero behaves the same.
     */
    private static final Map<UUID, PlayerState> PLAYER_STATES = new HashMap<>();
    /**
     * Goatified originals keyed by the original's UUID; an entry lives until tick finds the
     * original and restores it.
     */
    private static final Map<UUID, GoatifiedEntity> GOATIFIED = new HashMap<>();
    /**
     * Expiry ticks for the flags goatify sets, cleared by tick independently of GOATIFIED; restore
     * removes the original's entries first so they do not act again.
     */
    private static final Map<UUID, Integer> INVULNERABILITY_EXPIRES = new HashMap<>();
    private static final Map<UUID, Integer> NO_AI_EXPIRES = new HashMap<>();
    /**
     * Goat proxy UUID mapped to the tick at which tick discards it, alongside the discard in the
     * GOATIFIED loop.
     */
    private static final Map<UUID, Integer> GOAT_EXPIRES = new HashMap<>();

    private WandAbilityManager() {
    }

    /**
     * Requests are gated in order: bursts skip every check here, then the wand check, then the
     * shared lock so no ability starts while another runs, then the ability's own cooldown.
     */
    public static void handleAbility(ServerPlayer player, int abilityId) {
        if (abilityId == ARCANE_BURST) {
            tryArcaneBurst(player);
            return;
        }

        if (!isHoldingWand(player)) {
            return;
        }

        long now = player.f_8924_.m_129921_();
        // A fresh state has every timer at zero, so nothing starts on cooldown.
        PlayerState state = PLAYER_STATES.computeIfAbsent(player.m_20148_(), ignored -> new PlayerState());
        if (state.hasActiveAbility(now)) {
            return;
        }

        switch (abilityId) {
            // The lock lasts 140 ticks and the cooldown 460: firing at tick 1000 blocks every
            // ability until 1140 and time snare until 1460.
            case TIME_SNARE -> {
                if (now < state.timeSnareCooldownUntil) {
                    return;
                }

                state.timeSnareCooldownUntil = now + DEFAULT_COOLDOWN;
                state.activeAbilityUntil = now + 7 * 20;
                fireAbilityBolt(player, MagicThistleKind.TIME_SNARE);
            }
            case ARCANE -> {
                if (now < state.arcaneCooldownUntil) {
                    return;
                }

                // The lock ends together with the buff, and all four bursts are refilled;
                // tryArcaneBurst can end both sooner and restart the cooldown.
                state.arcaneCooldownUntil = now + ARCANE_COOLDOWN;
                state.arcaneActiveUntil = now + ARCANE_DURATION;
                state.activeAbilityUntil = state.arcaneActiveUntil;
                state.arcaneBurstsRemaining = ARCANE_MAX_BURSTS;
                applyArcane(player);
            }
            case GOATIFY -> {
                if (now < state.goatifyCooldownUntil) {
                    return;
                }

                // Goatify shares the 460-tick cooldown but holds the lock for GOATIFY_DURATION,
                // 160 ticks.
                state.goatifyCooldownUntil = now + DEFAULT_COOLDOWN;
                state.activeAbilityUntil = now + GOATIFY_DURATION;
                fireAbilityBolt(player, MagicThistleKind.GOATIFY);
            }
            default -> {
            }
        }
    }

    public static void tick(MinecraftServer server) {
        long now = server.m_129921_();
        PLAYER_STATES.entrySet().removeIf(entry -> entry.getValue().isInactive(now));
        clearExpiredInvulnerability(server, now);
        clearExpiredNoAi(server, now);
        clearExpiredGoats(server, now);

        // A pair stays active only while both entities are alive and the restore tick has not been
        // reached; otherwise it is undone at once, or once a missing original is found again.
        var iterator = GOATIFIED.entrySet().iterator();
        while (iterator.hasNext()) {
            GoatifiedEntity state = iterator.next().getValue();
            LivingEntity original = findLiving(server, state.originalUuid);
            Goat goat = findGoat(server, state.goatUuid);

            if (original != null && original.m_6084_() && goat != null && goat.m_6084_() && now < state.restoreAtTick) {
                if (state.addedInvisibility && !original.m_21023_(MobEffects.f_19609_)) {
                    // Re-adds the invisibility goatify added if it has gone, lasting only until
                    // the restore tick and at least 1 tick: restoreAtTick 1160 at tick 1100 gives
                    // 60 ticks.
                    original.m_147207_(new MobEffectInstance(
                            MobEffects.f_19609_,
                            Math.max(1, (int) (state.restoreAtTick - now)),
                            0,
                            false,
                            false), original);
                }
                // Keep the hidden original glued to its goat proxy
                original.m_6021_(goat.m_20185_(), goat.m_20186_(), goat.m_20189_());
                continue;
            }

            // Before undoing, the original is moved to the goat's last spot so it reappears where
            // the proxy was.
            if (original != null && original.m_6084_() && goat != null) {
                original.m_6021_(goat.m_20185_(), goat.m_20186_(), goat.m_20189_());
            }

            // restore does nothing for a null original, but the goat is still discarded.
            restore(original, state);
            if (goat != null) {
                goat.m_146870_();
            }
            GOAT_EXPIRES.remove(state.goatUuid);
            // On later passes the goat lookup finds nothing, so the first pass that finds the
            // original restores it in place without moving it.
            if (original != null) {
                iterator.remove();
            }
        }
    }

    /**
     * A target already in GOATIFIED is left alone, so its recorded pre-goatify state is never
     * overwritten by the goatified one.
     */
    public static void goatify(ServerLevel level, LivingEntity target) {
        if (GOATIFIED.containsKey(target.m_20148_())) {
            return;
        }

        Goat goat = EntityType.f_147035_.m_20615_(level);
        if (goat == null) {
            return;
        }

        // The goat copies the target's position and yaw, with pitch set to zero.
        goat.m_7678_(target.m_20185_(), target.m_20186_(), target.m_20189_(), target.m_146908_(), 0.0F);
        goat.m_146926_(0.0F);
        if (target instanceof ServerPlayer && goat.m_21051_(Attributes.f_22279_) != null) {
            goat.m_21051_(Attributes.f_22279_).m_22100_(0.16D);
        }
        goat.m_20049_(GOATIFY_PROXY_TAG);
        goat.m_6274_().m_21879_(MemoryModuleType.f_148202_, 20);
        level.m_7967_(goat);

        // These flags are read before anything changes so restore can return the target to its
        // earlier state; addedInvisibility is false when the effect was already present, and
        // restore then leaves that effect in place.
        boolean wasInvisible = target.m_20145_();
        boolean wasNoAi = target instanceof Mob mob && mob.m_21525_();
        boolean addedInvisibility = !target.m_21023_(MobEffects.f_19609_);
        if (addedInvisibility) {
            target.m_147207_(new MobEffectInstance(MobEffects.f_19609_, GOATIFY_DURATION, 0, false, false), target);
        }
        target.m_6842_(true);
        target.m_20331_(true);
        // Every map entry made here shares one expiry, 160 ticks past the current tick count.
        int expires = level.m_7654_().m_129921_() + GOATIFY_DURATION;
        INVULNERABILITY_EXPIRES.put(target.m_20148_(), expires);
        if (target instanceof Mob mob) {
            // A mob whose AI was already off gets no NO_AI_EXPIRES entry, so the expiry pass never
            // turns its AI on.
            if (!wasNoAi) {
                NO_AI_EXPIRES.put(target.m_20148_(), expires);
            }
            mob.m_21557_(true);
        }

        // Players also get three effects at amplifier 255 for the full duration; restore removes
        // them if the swap ends sooner.
        if (target instanceof ServerPlayer) {
            target.m_147207_(new MobEffectInstance(MobEffects.f_19597_, GOATIFY_DURATION, 255), target);
            target.m_147207_(new MobEffectInstance(MobEffects.f_19613_, GOATIFY_DURATION, 255), target);
            target.m_147207_(new MobEffectInstance(MobEffects.f_19599_, GOATIFY_DURATION, 255), target);
        }

        GOATIFIED.put(target.m_20148_(), new GoatifiedEntity(
                target.m_20148_(),
                goat.m_20148_(),
                expires,
                wasInvisible,
                wasNoAi,
                addedInvisibility));
        GOAT_EXPIRES.put(goat.m_20148_(), expires);
    }

    /**
     * Spawns a thistle projectile of the given kind, launches it along the player's facing at
     * BaseWandItem.PROJECTILE_SPEED, hands it the target from BaseWandItem.findTarget when one
     * exists, and plays a cast sound.
     */
    private static void fireAbilityBolt(ServerPlayer player, MagicThistleKind kind) {
        MagicThistleEntity projectile = new MagicThistleEntity(player.m_284548_(), player, kind, 0.0F);
        projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, BaseWandItem.PROJECTILE_SPEED, 0.4F);
        Entity target = BaseWandItem.findTarget(player);
        if (target != null) {
            projectile.setTarget(target);
        }
        player.m_284548_().m_7967_(projectile);
        player.m_9236_().m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_276532_,
                SoundSource.PLAYERS,
                0.75F,
                1.15F);
    }

    /**
     * Works only while arcane is active, at least 14 ticks after the last burst and with bursts
     * left: with arcane started at tick 1000, bursts at 1000, 1014, 1028 and 1042 succeed, and the
     * fourth ends arcane and moves the cooldown from 1700 to 1742.
     */
    private static void tryArcaneBurst(ServerPlayer player) {
        long now = player.f_8924_.m_129921_();
        PlayerState state = PLAYER_STATES.get(player.m_20148_());
        if (state == null || now >= state.arcaneActiveUntil) {
            return;
        }

        if (now < state.nextArcaneBurstTick || state.arcaneBurstsRemaining <= 0) {
            return;
        }

        state.nextArcaneBurstTick = now + ARCANE_BURST_COOLDOWN;
        state.arcaneBurstsRemaining--;

        // The box grown by 8 reaches past 8 blocks at its corners, so the squared-distance check
        // below trims hits to a sphere of radius 8 (64 squared) and skips the caster.
        var targets = player.m_9236_().m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(SPLASH_RADIUS),
                LivingEntity::m_6084_);
        for (LivingEntity target : targets) {
            if (target != player && target.m_20280_(player) <= SPLASH_RADIUS * SPLASH_RADIUS) {
                target.m_6469_(player.m_269291_().m_269075_(player), 20.0F);
            }
        }

        // Particles are centred at 55% of the player's height above its position.
        Vec3 center = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.55D, 0.0D);
        player.m_284548_().m_8767_(ModParticles.JINX_WHITE_GLOW.get(), center.f_82479_, center.f_82480_, center.f_82481_, 96,
                1.4D, 1.0D, 1.4D, 0.18D);
        player.m_284548_().m_8767_(ModParticles.ROSE_GLOW.get(), center.f_82479_, center.f_82480_, center.f_82481_, 96,
                1.8D, 1.2D, 1.8D, 0.20D);
        player.m_9236_().m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_11913_,
                SoundSource.PLAYERS,
                0.7F,
                1.65F);

        // The last burst ends arcane at once and restarts its cooldown from this tick.
        if (state.arcaneBurstsRemaining <= 0) {
            state.arcaneActiveUntil = now;
            state.activeAbilityUntil = now;
            state.arcaneCooldownUntil = now + ARCANE_COOLDOWN;
            clearArcaneEffects(player);
        }
    }

    /**
     * Grants five effects for the full 360-tick buff, three of them with amplifiers 25, 25 and 2;
     * clearArcaneEffects removes the same five types.
     */
    private static void applyArcane(ServerPlayer player) {
        player.m_147207_(new MobEffectInstance(MobEffects.f_19619_, ARCANE_DURATION), player);
        player.m_147207_(new MobEffectInstance(MobEffects.f_19606_, ARCANE_DURATION, 25), player);
        player.m_147207_(new MobEffectInstance(MobEffects.f_19617_, ARCANE_DURATION, 25), player);
        player.m_147207_(new MobEffectInstance(MobEffects.f_19605_, ARCANE_DURATION, 2), player);
        player.m_147207_(new MobEffectInstance(MobEffects.f_19607_, ARCANE_DURATION), player);
        player.m_284548_().m_8767_(ModParticles.JINX_WHITE_GLOW.get(),
                player.m_20185_(),
                player.m_20227_(0.65D),
                player.m_20189_(),
                48,
                0.45D,
                0.75D,
                0.45D,
                0.08D);
        player.m_9236_().m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_11736_,
                SoundSource.PLAYERS,
                0.7F,
                1.65F);
    }

    // Removes the effects granted by applyArcane
    private static void clearArcaneEffects(ServerPlayer player) {
        player.m_21195_(MobEffects.f_19619_);
        player.m_21195_(MobEffects.f_19606_);
        player.m_21195_(MobEffects.f_19617_);
        player.m_21195_(MobEffects.f_19605_);
        player.m_21195_(MobEffects.f_19607_);
    }

    private static boolean isHoldingWand(ServerPlayer player) {
        // A wand in either hand counts.
        return ModItems.isWand(player.m_21205_().m_41720_())
                || ModItems.isWand(player.m_21206_().m_41720_());
    }

    /**
     * Undoes goatify on the original using the recorded snapshot; a null original is skipped.
     */
    private static void restore(LivingEntity original, GoatifiedEntity state) {
        if (original == null) {
            return;
        }

        // Dropping these first keeps the expiry passes from acting on this entity later.
        INVULNERABILITY_EXPIRES.remove(state.originalUuid);
        NO_AI_EXPIRES.remove(state.originalUuid);
        original.m_6842_(state.wasInvisible);
        if (state.addedInvisibility) {
            original.m_21195_(MobEffects.f_19609_);
        }
        // Invulnerability is cleared whatever it was before goatify.
        original.m_20331_(false);
        if (original instanceof Mob mob) {
            mob.m_21557_(state.wasNoAi);
        }
        if (original instanceof ServerPlayer) {
            original.m_21195_(MobEffects.f_19597_);
            original.m_21195_(MobEffects.f_19613_);
            original.m_21195_(MobEffects.f_19599_);
        }
    }

    private static void clearExpiredInvulnerability(MinecraftServer server, long now) {
        clearExpired(server, now, INVULNERABILITY_EXPIRES, living -> living.m_20331_(false));
    }

    private static void clearExpiredNoAi(MinecraftServer server, long now) {
        clearExpired(server, now, NO_AI_EXPIRES, living -> {
            if (living instanceof Mob mob) {
                mob.m_21557_(false);
            }
        });
    }

    /**
     * Entries at or past their tick are removed even when no level holds the entity, so the action
     * is skipped for it and never retried.
     */
    private static void clearExpired(MinecraftServer server, long now, Map<UUID, Integer> map, Consumer<LivingEntity> action) {
        var iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            if (now >= entry.getValue()) {
                LivingEntity living = findLiving(server, entry.getKey());
                if (living != null) {
                    action.accept(living);
                }
                iterator.remove();
            }
        }
    }

    private static void clearExpiredGoats(MinecraftServer server, long now) {
        var iterator = GOAT_EXPIRES.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            if (now >= entry.getValue()) {
                Goat goat = findGoat(server, entry.getKey());
                if (goat != null) {
                    goat.m_146870_();
                }
                iterator.remove();
            }
        }
    }

    /**
     * Searches every level in turn and returns the first living match, or null when no level holds
     * a living entity with that UUID.
     */
    public static LivingEntity findLiving(MinecraftServer server, UUID uuid) {
        for (ServerLevel level : server.m_129785_()) {
            Entity entity = level.m_8791_(uuid);
            if (entity instanceof LivingEntity living) {
                return living;
            }
        }
        return null;
    }

    /**
     * Same search as findLiving, limited to goats.
     */
    private static Goat findGoat(MinecraftServer server, UUID uuid) {
        for (ServerLevel level : server.m_129785_()) {
            Entity entity = level.m_8791_(uuid);
            if (entity instanceof Goat goat) {
                return goat;
            }
        }
        return null;
    }

    /**
     * Every field except the burst count is an absolute tick; the zero defaults mean no cooldown
     * and no activity.
     */
    private static final class PlayerState {
        private long timeSnareCooldownUntil;
        private long arcaneCooldownUntil;
        private long goatifyCooldownUntil;
        private long arcaneActiveUntil;
        private long activeAbilityUntil;
        private long nextArcaneBurstTick;
        private int arcaneBurstsRemaining;

        private boolean hasActiveAbility(long now) {
            return now < this.activeAbilityUntil;
        }

        /**
         * nextArcaneBurstTick is not checked; it only matters while arcaneActiveUntil is still
         * ahead.
         */
        private boolean isInactive(long now) {
            return now >= this.timeSnareCooldownUntil
                    && now >= this.arcaneCooldownUntil
                    && now >= this.goatifyCooldownUntil
                    && now >= this.arcaneActiveUntil
                    && now >= this.activeAbilityUntil;
        }
    }

    /**
     * Snapshot taken by goatify and read by tick and restore to undo the swap.
     */
    private record GoatifiedEntity(
            UUID originalUuid,
            UUID goatUuid,
            long restoreAtTick,
            boolean wasInvisible,
            boolean wasNoAi,
            boolean addedInvisibility) {
    }
}
