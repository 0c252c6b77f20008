/*
 * Boots one shared game and drives the mod's wands, thistle projectiles, freeze tracker and
 * effects through whole server ticks, then checks health, fire ticks, effects, durability and the
 * particles the level recorded. Helpers spawn a player, use a wand from its main hand through the
 * game mode, and fire at a fresh zombie that is removed three ticks after the shot. Every test
 * shares the one level and its particle list.
 */
package calvifen.wandsandroses;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import calvifen.wandsandroses.entity.*;
import calvifen.wandsandroses.example.Example;
import calvifen.wandsandroses.item.*;
import calvifen.wandsandroses.particle.ModParticles;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CombatTest {
    /**
     * Booted once when the class loads; all tests tick this same server and level.
     */
    static final Example game = Example.boot();

    // Each test plays far from the others, out of findTarget's 64-block reach.
    static ServerPlayer shooter(double x) {
        ServerPlayer player = new ServerPlayer(game.server, game.level);
        player.m_6034_(x, 0, 0);
        game.level.m_7967_(player);
        return player;
    }

    static InteractionResult use(ServerPlayer player, ItemStack wand) {
        player.m_21008_(MAIN_HAND, wand);
        // The game mode gives PASS while the item is on cooldown, else the item's own result, and
        // puts the returned stack back in the hand.
        return player.f_8941_.m_6261_(player, game.level, wand, MAIN_HAND);
    }

    // Holds use, releases if asked, and returns the target that stood 3 blocks ahead.
    static Zombie shoot(ServerPlayer player, Item wand, int holdTicks, boolean release) {
        Zombie target = game.zombie(player.m_20185_(), 3, 40);
        use(player, new ItemStack(wand));
        game.tick(holdTicks);
        if (release) {
            player.m_21253_();
        }
        game.tick(3);
        // Removed so the next shot, whose zombie spawns at the same spot, can only hit its own
        // target.
        target.m_146870_();
        return target;
    }

    static boolean sent(Object particle) {
        return game.level.sentParticles.stream().anyMatch(p -> p.type() == particle);
    }

    @Test
    void rapidFireSpendsShotsThenReloads() {
        ServerPlayer player = shooter(1000);
        ItemStack wand = new ItemStack(ModItems.ROSE_WAND.get());
        BaseWandItem item = (BaseWandItem) wand.m_41720_();
        assertEquals(CONSUME, use(player, wand));
        // Nine held ticks fire three shots, which leaves 17 of 20 and spends 3 durability.
        game.tick(9);
        assertEquals(17, item.getShotsLeft(wand));
        assertEquals(3, wand.m_41773_());
        game.tick(68);
        assertEquals(20, item.getShotsLeft(wand));
        assertFalse(player.m_6117_());
        // This PASS is the game mode's cooldown check, so after reloading the wand stays on
        // cooldown for at most 20 more ticks.
        assertEquals(PASS, use(player, wand));
        game.tick(20);
        assertEquals(CONSUME, use(player, wand));
        player.m_5810_();
        wand.m_41721_(wand.m_41776_() - 1);
        // With one durability point left, use gives FAIL.
        assertEquals(FAIL, use(player, wand));
    }

    @Test
    void chargedWandsFireByChargeStage() {
        ServerPlayer player = shooter(2000);
        Item scepter = ModItems.SCORCHING_SCEPTER.get();
        Zombie plain = shoot(player, scepter, 5, true);
        Zombie charged = shoot(player, scepter, 20, true);
        // Cleared so the checks below see only particles from the 45-tick shot.
        game.level.sentParticles.clear();
        Zombie full = shoot(player, scepter, 45, true);
        // From 40 health, 5, 20 and 45 held ticks deal 4, 8 and 14 damage, and each stage adds
        // over 20 fire ticks.
        assertEquals(36, plain.m_21223_());
        assertEquals(32, charged.m_21223_());
        assertEquals(26, full.m_21223_());
        assertTrue(plain.m_20094_() > 0 && charged.m_20094_() > plain.m_20094_() + 20 && full.m_20094_() > charged.m_20094_() + 20);
        assertTrue(sent(ModParticles.SCORCHING_CHARGE_GLOW.get()) && sent(ModParticles.SCORCHING_FULL_CHARGE_CORE.get()));

        Item staff = ModItems.STAFF_OF_JINXING.get();
        Zombie jinxed = shoot(player, staff, 10, true);
        Zombie chargedJinx = shoot(player, staff, 25, true);
        assertEquals(36, jinxed.m_21223_());
        assertEquals(32, chargedJinx.m_21223_());
        assertTrue(chargedJinx.m_21023_(WandsAndRoses.JINX.get()));

        // Never released, the 161-tick hold ends by itself and still deals the full-charge 14.
        Zombie autoReleased = shoot(player, scepter, 161, false);
        assertFalse(player.m_6117_());
        assertEquals(26, autoReleased.m_21223_());
    }

    @Test
    void thistleHomesHitsAndSparesItsOwner() {
        ServerPlayer player = shooter(3000);
        Zombie target = game.zombie(3005, 6, 40);
        MagicThistleEntity thistle = new MagicThistleEntity(game.level, player, MagicThistleKind.TOXIC, 4.0f);
        thistle.m_37251_(player, 0, 0, 0, 1.35f, 0);
        thistle.setTarget(target);
        game.level.m_7967_(thistle);
        game.tick(10);
        // Ten ticks suffice: at least 4 of 40 health is taken, zombie poison is applied, the
        // thistle is removed and its glow is sent.
        assertTrue(target.m_21223_() <= 36);
        assertTrue(target.m_21023_(WandsAndRoses.ZOMBIE_POISONED.get()));
        assertTrue(thistle.m_213877_());
        assertTrue(sent(ModParticles.TOXIC_GLOW.get()));

        MagicThistleEntity stray = new MagicThistleEntity(game.level, player, MagicThistleKind.ROSE, 4.0f);
        // Aimed at its owner, it leaves the owner at 20 health and expires between ticks 96 and
        // 100.
        stray.setTarget(player);
        game.level.m_7967_(stray);
        game.tick(95);
        assertEquals(20, player.m_21223_());
        assertFalse(stray.m_213877_());
        game.tick(5);
        assertTrue(stray.m_213877_());
    }

    @Test
    void freezeHoldsAMobThenReleasesItAsItWas() {
        Zombie zombie = game.zombie(4000, 0, 20);
        FreezeTracker.freeze(zombie, 30);
        zombie.m_6034_(4003, 0, 0);
        zombie.m_20256_(new Vec3(1, 0, 0));
        game.tick(1);
        // Moved and pushed while frozen, one tick puts it back at 4000, motionless and without AI.
        assertEquals(4000, zombie.m_20185_());
        assertEquals(0, zombie.m_20184_().m_82553_());
        assertTrue(zombie.m_21525_());
        game.tick(30);
        assertFalse(zombie.m_21525_());

        // A mob with no AI before the freeze still has none after it.
        zombie.m_21557_(true);
        FreezeTracker.freeze(zombie, 10);
        game.tick(11);
        assertTrue(zombie.m_21525_());
    }

    @Test
    void jinxScalesBigTargetsDamagePastArmorAndZombiePoisonHurtsWhileItLasts() {
        Zombie big = game.zombie(5000, 0, 100);
        big.m_21051_(Attributes.f_22284_).m_22100_(10);
        big.m_7911_(2);
        Zombie small = game.zombie(5000, 0, 50);
        for (Zombie zombie : new Zombie[] {big, small}) {
            zombie.m_7292_(new MobEffectInstance(WandsAndRoses.JINX.get(), 100));
            zombie.m_6469_(zombie.m_269291_().m_269425_(), 6);
        }
        // Jinxed, the big armoured zombie loses 12 from a 6-point hit, while the small one loses
        // 6.
        assertEquals(88, big.m_21223_());
        assertEquals(44, small.m_21223_());

        Zombie poisoned = game.zombie(6000, 0, 20);
        poisoned.m_7292_(new MobEffectInstance(WandsAndRoses.ZOMBIE_POISONED.get(), 60));
        game.tick(60);
        // Zombie poison takes 2 of 20 health over its 60 ticks, then nothing more.
        assertEquals(18, poisoned.m_21223_());
        game.tick(60);
        assertEquals(18, poisoned.m_21223_());
    }
}
