/*
 * Drives the client-side features against the shared example game. Helpers put an item in the
 * player's hand facing a given yaw, post GUI overlay events, press keys and check whether the
 * player has the glowing effect. One test walks the ability keys through screens, cooldowns, the
 * burst limit, goatify and an unload; one checks the target cross and the ammo counter; one checks
 * that every registered particle has its own colour and that the bolt has the no-op renderer.
 */
package calvifen.wandsandroses;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import static net.minecraftforge.client.gui.overlay.VanillaGuiOverlay.*;
import static org.lwjgl.glfw.GLFW.*;

import calvifen.wandsandroses.client.NoopEntityRenderer;
import calvifen.wandsandroses.example.Example;
import calvifen.wandsandroses.item.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * boot hands the same game to every test class, so state such as spawned entities can carry
     * over between tests.
     */
    static final Example game = Example.boot();

    static void hold(ItemStack stack, float yRot) {
        // Reset to the origin each time; yaw 0 faces +z and yaw 90 faces -x, which is where the
        // tests place their zombies.
        game.player.m_7678_(0, 0, 0, yRot, 0);
        game.player.m_21008_(MAIN_HAND, stack);
        game.syncClient();
    }

    static boolean overlay(GuiGraphics graphics, VanillaGuiOverlay overlay) {
        var type = overlay.type();
        // The hotbar is posted as a Post event, the rest as Pre; the result is whether a listener
        // cancelled the event, which the crosshair check expects once a target is in view.
        return MinecraftForge.EVENT_BUS.post(overlay == HOTBAR
                ? new RenderGuiOverlayEvent.Post(null, graphics, 0, type) : new RenderGuiOverlayEvent.Pre(null, graphics, 0, type));
    }

    static boolean glowing() {
        // The test takes this effect on the player as the sign that the second ability ran.
        return game.player.m_21023_(MobEffects.f_19619_);
    }

    static void key(int key) {
        // A press with no modifiers; only the key code varies.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW_PRESS, 0));
    }

    /**
     * 200 health lets the bursts below be counted in damage; key 2 does nothing with an empty hand
     * or while a screen is open.
     */
    @Test
    void abilityKeysRunAbilitiesOnTheServer() {
        Zombie zombie = game.zombie(0, 5, 200);
        hold(ItemStack.f_41583_, 0);
        key(GLFW_KEY_2);
        assertFalse(glowing());
        hold(new ItemStack(ModItems.ROSE_WAND.get()), 0);
        Minecraft.m_91087_().f_91080_ = new Screen();
        key(GLFW_KEY_2);
        assertFalse(glowing());
        Minecraft.m_91087_().f_91080_ = null;
        // Key 1 snares the zombie, so its AI flag is set within five ticks, and key 2 during that
        // cooldown does nothing.
        key(GLFW_KEY_1);
        game.tick(5);
        assertTrue(zombie.m_21525_());
        key(GLFW_KEY_2);
        assertFalse(glowing());
        // 5 + 145 = 150 ticks passes the 140-tick snare, so the zombie's AI flag is off again.
        game.tick(145);
        assertFalse(zombie.m_21525_());
        key(GLFW_KEY_1); // still cooling down, so it can't block arcane
        key(GLFW_KEY_2);
        assertTrue(glowing());
        // Two clicks a burst interval, five times: only four bursts land.
        for (int i = 0; i < 10; i++) {
            MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS, 0));
            // i % 2 * 14 waits 0 ticks after even clicks and 14 after odd ones, so each pair of
            // clicks falls within one interval.
            game.tick(i % 2 * 14);
        }
        // Four bursts take 200 health down to 120, so each burst deals 20.
        assertEquals(120, zombie.m_21223_());
        assertFalse(glowing());

        // Key 3 goatifies: the zombie gets both flags checked below and a goat appears in its
        // bounding box.
        key(GLFW_KEY_3);
        game.tick(5);
        Goat goat = game.level.m_6443_(Goat.class, zombie.m_20191_(), g -> true).get(0);
        assertTrue(zombie.m_20145_() && zombie.m_20147_());
        // The goat is moved, and 160 ticks later the zombie stands at the goat's x of 3, both
        // flags are cleared and the goat is gone.
        goat.m_6034_(3, 0, 9);
        game.tick(160);
        assertEquals(3, zombie.m_20185_());
        assertFalse(zombie.m_20145_() || zombie.m_20147_());
        assertTrue(goat.m_213877_());
        // Unloaded while goatified, it is restored once loaded again.
        WandAbilityManager.goatify(game.level, zombie);
        zombie.m_146870_();
        // 165 ticks pass while the zombie is out of the level; it is then revived and re-added,
        // and one tick restores its flags.
        game.tick(165);
        zombie.m_146912_();
        game.level.m_7967_(zombie);
        game.tick(1);
        assertFalse(zombie.m_20147_() || zombie.m_21525_());
        zombie.m_146870_();
    }

    /**
     * Facing yaw 90, the zombie at x -5 is straight ahead; with no target in view the crosshair
     * event is not cancelled.
     */
    @Test
    void hudShowsTargetCrossAndAmmoCounter() {
        ItemStack wand = new ItemStack(ModItems.ROSE_WAND.get());
        hold(wand, 90);
        GuiGraphics graphics = new GuiGraphics();
        assertFalse(overlay(graphics, CROSSHAIR));
        Zombie zombie = game.zombie(-5, 0, 20);
        assertTrue(overlay(graphics, CROSSHAIR));
        zombie.m_146870_();
        // The cross is drawn as two fills; the zombie was removed first so it cannot affect later
        // tests.
        assertEquals(2, graphics.fills.size());
        assertEquals(0xFFFF3030, graphics.fills.get(0).colour());

        // The first hotbar draw shows the full wand; after using it and 61 ticks, the second draw
        // shows 4 of 20 shots left.
        overlay(graphics, HOTBAR);
        CombatTest.use(game.player, wand);
        game.tick(61);
        game.player.m_5810_();
        overlay(graphics, HOTBAR);
        assertEquals(List.of("20/20 Magic Thistles", "4/20 Magic Thistles"), graphics.texts.stream().map(GuiGraphics.Text::text).toList());
        // Full and low ammo counts are drawn in different colours.
        assertEquals(List.of(0xFFFFE6F6, 0xFFFF6060), graphics.texts.stream().map(GuiGraphics.Text::colour).toList());
    }

    /**
     * Each registered type is made at the origin through the client's particle manager, which uses
     * the mod's providers.
     */
    @Test
    void everyParticleHasItsOwnColourAndTheThistleARenderer() {
        var colours = new HashSet<List<Float>>();
        for (var type : ForgeRegistries.PARTICLE_TYPES.getValues()) {
            Particle particle = Minecraft.m_91087_().f_91061_.m_107370_((SimpleParticleType) type, 0, 0, 0, 0, 0, 0);
            colours.add(List.of(particle.f_107227_, particle.f_107228_, particle.f_107229_));
        }
        // Sixteen distinct colour triples, one per type, so no two providers share a colour.
        assertEquals(16, colours.size());
        var provider = EntityRenderers.PROVIDERS.get(WandsAndRoses.MAGIC_THISTLE.get());
        assertInstanceOf(NoopEntityRenderer.class, provider.create(new EntityRendererProvider.Context()));
    }
}
