/*
 * Extends the base wand with a hold-and-release shot. While held, m_5929_ only spawns charge
 * particles through ChargedWandChargeVisuals and calls m_21253_ once the hold reaches 160 ticks.
 * Firing happens in m_5551_, driven by the hold time. A short hold fires a plain 4.0-damage shot
 * costing one and a longer hold a charged shot; for two-stage wands an even longer hold gives a
 * full shot. createKind maps the base kind to its charged or full variant, and playShotSound gives
 * scorching and freezing wands their own sounds.
 */
package calvifen.wandsandroses.item;

import calvifen.wandsandroses.particle.ModParticles;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ChargedWandItem extends BaseWandItem {
    private static final int CHARGED_RELEASE_TICKS = 10;
    private static final int FULL_CHARGE_TICKS = 40;
    private static final int AUTO_RELEASE_TICKS = 160;
    private static final int CHARGED_SHOT_AMMO_COST = 4;

    private final float chargedDamage;
    private final float fullDamage;
    /**
     * A value equal to FULL_CHARGE_TICKS (40) marks a two-stage wand; any other value becomes the
     * single threshold for a charged shot.
     */
    private final int singleStageChargeTicks;

    public ChargedWandItem(Properties properties, MagicThistleKind kind, int maxShots, float chargedDamage, float fullDamage) {
        this(properties, kind, maxShots, chargedDamage, fullDamage, FULL_CHARGE_TICKS);
    }

    public ChargedWandItem(Properties properties, MagicThistleKind kind, int maxShots, float chargedDamage, float fullDamage, int singleStageChargeTicks) {
        super(properties, kind, maxShots);
        this.chargedDamage = chargedDamage;
        this.fullDamage = fullDamage;
        this.singleStageChargeTicks = singleStageChargeTicks;
    }

    @Override
    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (!(livingEntity instanceof Player player) || WandDurability.isUnusable(stack)) {
            livingEntity.m_5810_();
            return;
        }

        int ticksUsing = player.m_21252_();
        // Particles depend only on the base kind; other kinds get none but still reach the
        // auto-release check.
        switch (getBaseKind()) {
            case SCORCHING -> ChargedWandChargeVisuals.spawnTwoStage(
                    level,
                    player,
                    ticksUsing,
                    CHARGED_RELEASE_TICKS,
                    FULL_CHARGE_TICKS,
                    ModParticles.SCORCHING_CHARGE_GLOW.get(),
                    ModParticles.SCORCHING_FULL_CHARGE_CORE.get()
            );
            case FREEZING -> ChargedWandChargeVisuals.spawnTwoStage(
                    level,
                    player,
                    ticksUsing,
                    CHARGED_RELEASE_TICKS,
                    FULL_CHARGE_TICKS,
                    ModParticles.FREEZING_CHARGE_GLOW.get(),
                    ModParticles.FREEZING_FULL_CHARGE_CORE.get()
            );
            case JINX -> ChargedWandChargeVisuals.spawnSingleStageJinx(
                    level,
                    player,
                    ticksUsing,
                    this.singleStageChargeTicks
            );
            default -> {
            }
        }
        // AUTO_RELEASE_TICKS is four times FULL_CHARGE_TICKS, so a two-stage wand has reached full
        // charge well before this point.
        if (ticksUsing >= AUTO_RELEASE_TICKS) {
            player.m_21253_();
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        if (!(livingEntity instanceof Player player) || WandDurability.isUnusable(stack)) {
            return;
        }

        // Hold time is recovered as 72000 minus timeLeft; releasing with timeLeft 71970 gives 30
        // ticks.
        int ticksUsing = m_8105_(stack) - timeLeft;
        // Two-stage wands charge at a fixed threshold; single-stage wands use their own charge time
        int chargedThreshold = this.singleStageChargeTicks == FULL_CHARGE_TICKS
                ? CHARGED_RELEASE_TICKS
                : this.singleStageChargeTicks;
        // Default wand: a 9-tick hold fires a plain shot, and 10 to 39 ticks fire a charged one. A
        // wand built with 25 needs 25 ticks and can never reach full.
        boolean charged = ticksUsing >= chargedThreshold;

        if (!charged) {
            fireShot(level, player, stack, createKind(false, false), 4.0f, 1);
            return;
        }

        boolean full = this.singleStageChargeTicks == FULL_CHARGE_TICKS
                && ticksUsing >= FULL_CHARGE_TICKS;
        // Charged shots cost up to four, never more than what is left and never less than one: 6
        // left costs 4, 3 left costs 3, so the magazine empties and reloads.
        int availableCost = Math.max(1, Math.min(CHARGED_SHOT_AMMO_COST, getShotsLeft(stack)));
        fireShot(
                level,
                player,
                stack,
                createKind(true, full),
                full ? this.fullDamage : this.chargedDamage,
                availableCost
        );
    }

    @Override
    protected MagicThistleKind createKind(boolean charged, boolean fullCharge) {
        // The base kind comes from the superclass with both flags false; fullCharge is checked
        // before charged, so a full shot maps to the _FULL kind.
        return switch (super.createKind(false, false)) {
            case SCORCHING -> fullCharge
                    ? MagicThistleKind.SCORCHING_FULL
                    : charged ? MagicThistleKind.SCORCHING_CHARGED : MagicThistleKind.SCORCHING;
            case FREEZING -> fullCharge
                    ? MagicThistleKind.FREEZING_FULL
                    : charged ? MagicThistleKind.FREEZING_CHARGED : MagicThistleKind.FREEZING;
            // Jinx has no full variant, so fullCharge is ignored and any charged release gives
            // JINX_CHARGED.
            case JINX -> charged ? MagicThistleKind.JINX_CHARGED : MagicThistleKind.JINX;
            // Any other kind fires unchanged.
            default -> super.createKind(false, false);
        };
    }

    @Override
    protected void playShotSound(Level level, Player player) {
        // Scorching replaces the base two-sound shot with one sound, freezing keeps the base sound
        // events at other volumes and pitches, and all other kinds fall through to the base
        // version.
        if (getBaseKind() == MagicThistleKind.SCORCHING) {
            level.m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SoundEvents.f_11874_,
                    SoundSource.PLAYERS,
                    0.65f,
                    1.15f
            );
            return;
        }

        if (getBaseKind() == MagicThistleKind.FREEZING) {
            level.m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SoundEvents.f_144243_,
                    SoundSource.PLAYERS,
                    0.45f,
                    1.25f
            );
            level.m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SoundEvents.f_12520_,
                    SoundSource.PLAYERS,
                    0.14f,
                    1.95f
            );
            return;
        }

        super.playShotSound(level, player);
    }
}
