/*
 * Defines a wand item that fires MagicThistleEntity projectiles while held, each able to home on
 * the nearest living entity inside an aiming cylinder found by findTarget. m_5929_ calls fireShot
 * on a fixed interval. fireShot plays the sound, spawns the projectile on the server, wears the
 * stack by one and draws from a per-stack shot count kept in the stack's tag. When that count runs
 * out it is refilled and RELOAD_TICKS is applied to this item.
 */
package calvifen.wandsandroses.item;

import calvifen.wandsandroses.entity.MagicThistleEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BaseWandItem extends Item {
    protected static final int FIRE_INTERVAL_TICKS = 4;
    protected static final int RELOAD_TICKS = 20;
    /**
     * Returned by m_8105_; ChargedWandItem subtracts timeLeft from this value to recover the hold
     * time, so the two must stay in step.
     */
    protected static final int USE_DURATION_TICKS = 72_000;
    protected static final float PROJECTILE_SPEED = 1.35f;
    protected static final double TARGETING_RANGE = 64.0;
    protected static final double AIM_CYLINDER_RADIUS = 4.0;

    private final MagicThistleKind kind;
    private final int maxShots;
    private final String shotsTag;

    public BaseWandItem(Properties properties, MagicThistleKind kind, int maxShots) {
        super(properties);
        this.kind = kind;
        this.maxShots = maxShots;
        // A per-kind tag key, so each kind keeps its own count on a stack; for TOXIC the key is
        // toxic_shots_left.
        this.shotsTag = kind.name().toLowerCase() + "_shots_left";
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Returns before m_6672_ is called; m_5929_ repeats the same check on every call, since
        // durability drops with each shot.
        if (WandDurability.isUnusable(stack)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (!(livingEntity instanceof Player player) || WandDurability.isUnusable(stack)) {
            livingEntity.m_5810_();
            return;
        }

        // Fires automatically while the use button is held
        if (player.m_21252_() % FIRE_INTERVAL_TICKS != 0) {
            return;
        }

        fireShot(level, player, stack, createKind(false, false), 4.0f, 1);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return USE_DURATION_TICKS;
    }

    /**
     * Returns the wand's kind whatever the flags; ChargedWandItem overrides it to pick charged and
     * full variants.
     */
    protected MagicThistleKind createKind(boolean charged, boolean fullCharge) {
        return this.kind;
    }

    protected MagicThistleKind getBaseKind() {
        return this.kind;
    }

    public int getMaxShots() {
        return this.maxShots;
    }

    public int getShotsLeft(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        // A stack with no tag entry yet counts as fully loaded, so a new wand starts with maxShots
        // without anything being written.
        return tag.m_128441_(this.shotsTag) ? tag.m_128451_(this.shotsTag) : this.maxShots;
    }

    public String getAmmoLabel() {
        return switch (this.kind) {
            case TOXIC -> "Toxic Volley";
            case SCORCHING -> "Scorching Thistles";
            case FREEZING -> "Freezing Thistles";
            case JINX -> "Jinxed Thistles";
            default -> "Magic Thistles";
        };
    }

    protected void fireShot(Level level, Player player, ItemStack stack, MagicThistleKind shotKind, float damage, int ammoCost) {
        // The sound plays before the server check, so it runs on both sides; spawning, wear and
        // ammo changes happen only on a ServerLevel.
        playShotSound(level, player);

        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        MagicThistleEntity entity = new MagicThistleEntity(serverLevel, player, shotKind, damage);
        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, PROJECTILE_SPEED, 0.4f);
        Entity target = findTarget(player);
        if (target != null) {
            entity.setTarget(target);
        }
        serverLevel.m_7967_(entity);
        // Durability drops by one per shot regardless of ammoCost, so a charged shot costing four
        // ammo still wears the wand by one.
        WandDurability.damageWithoutBreaking(stack, 1);
        // Out of shots: refill the magazine and put the wand on a reload cooldown
        if (consumeShot(stack, ammoCost) <= 0) {
            resetShots(stack);
            // Example: maxShots 12 with 3 left and a cost of 4 leaves 0, so the count goes back to
            // 12 and the 20-tick reload applies.
            player.m_36335_().m_41524_(this, RELOAD_TICKS);
            player.m_5810_();
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    protected void playShotSound(Level level, Player player) {
        level.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_144243_,
                SoundSource.PLAYERS,
                0.45f,
                1.7f
        );
        level.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_12520_,
                SoundSource.PLAYERS,
                0.18f,
                1.75f
        );
    }

    protected int consumeShot(ItemStack stack, int amount) {
        // Clamped at zero, so a cost above the remaining shots never stores a negative count; 2
        // left minus 4 stores 0.
        int shotsLeft = Math.max(0, getShotsLeft(stack) - amount);
        stack.m_41784_().m_128405_(this.shotsTag, shotsLeft);
        return shotsLeft;
    }

    protected void resetShots(ItemStack stack) {
        stack.m_41784_().m_128405_(this.shotsTag, this.maxShots);
    }

    /** Picks the nearest living entity whose eyes lie within a narrow cylinder along the player's line of sight. */
    public static Entity findTarget(Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        AABB searchBox = player.m_20191_()
                .m_82369_(look.m_82490_(TARGETING_RANGE))
                .m_82400_(AIM_CYLINDER_RADIUS);

        Entity best = null;
        // Starts at 4096 (64 squared); a candidate is kept only if its m_20280_ value is below
        // this and below every earlier candidate's.
        double bestDistance = TARGETING_RANGE * TARGETING_RANGE;

        for (LivingEntity candidate : player.m_9236_().m_6443_(
                LivingEntity.class,
                searchBox,
                entity -> entity.m_6084_() && entity != player
        )) {
            Vec3 toTarget = candidate.m_146892_().m_82546_(eye);
            double projection = toTarget.m_82526_(look);
            // projection is how far ahead of the eye the candidate lies along the look vector;
            // candidates behind the player or beyond 64 are skipped.
            if (projection <= 0.0 || projection > TARGETING_RANGE) {
                continue;
            }

            Vec3 closestPoint = eye.m_82549_(look.m_82490_(projection));
            // closestPoint is the point on the line of sight at that distance; an eye more than 4
            // from it (16 squared) is outside the cylinder.
            if (candidate.m_146892_().m_82557_(closestPoint) > AIM_CYLINDER_RADIUS * AIM_CYLINDER_RADIUS) {
                continue;
            }

            double distance = player.m_20280_(candidate);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }

        return best;
    }
}
