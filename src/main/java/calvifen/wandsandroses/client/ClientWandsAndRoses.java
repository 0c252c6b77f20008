/*
 * Handles the client side of wand use: it reads key and mouse presses and sends them to the server
 * as ability packets, and it draws the wand HUD. registerForgeBus puts the static handlers on the
 * game bus, while particle providers are registered from the mod-bus class in WandsAndRoses. Every
 * handler reads the local player and returns when there is none, and packets are sent only once
 * the shared channel exists. The overlay handlers swap the crosshair for a red one when
 * BaseWandItem.findTarget finds a target, and draw a shots-left counter beside the hotbar.
 */
package calvifen.wandsandroses.client;

import calvifen.wandsandroses.WandsAndRoses;
import calvifen.wandsandroses.client.particle.JinxBubbleParticle;
import calvifen.wandsandroses.client.particle.RoseGlowParticle;
import calvifen.wandsandroses.client.particle.WandChargeParticle;
import calvifen.wandsandroses.item.BaseWandItem;
import calvifen.wandsandroses.item.ModItems;
import calvifen.wandsandroses.item.WandAbilityManager;
import calvifen.wandsandroses.network.WandAbilityPacket;
import calvifen.wandsandroses.particle.ModParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.lwjgl.glfw.GLFW;

public final class ClientWandsAndRoses {
    private ClientWandsAndRoses() {}

    public static void registerForgeBus() {
        // Registering the class rather than an instance subscribes only static @SubscribeEvent
        // methods, which is what every handler here is.
        MinecraftForge.EVENT_BUS.register(ClientWandsAndRoses.class);
    }

    public static void registerParticleProviders(final RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticles.ROSE_GLOW.get(), RoseGlowParticle.Provider::new);
        event.registerSpriteSet(ModParticles.TOXIC_GLOW.get(), RoseGlowParticle.ToxicProvider::new);
        event.registerSpriteSet(ModParticles.SCORCHING_GLOW.get(), RoseGlowParticle.ScorchingProvider::new);
        event.registerSpriteSet(ModParticles.SCORCHING_CHARGED_GLOW.get(), RoseGlowParticle.ChargedScorchingProvider::new);
        event.registerSpriteSet(ModParticles.SCORCHING_FULL_CHARGE_GLOW.get(), RoseGlowParticle.FullChargeScorchingProvider::new);
        event.registerSpriteSet(ModParticles.FREEZING_GLOW.get(), RoseGlowParticle.FreezingProvider::new);
        event.registerSpriteSet(ModParticles.FREEZING_CHARGED_GLOW.get(), RoseGlowParticle.ChargedFreezingProvider::new);
        event.registerSpriteSet(ModParticles.FREEZING_FULL_CHARGE_GLOW.get(), RoseGlowParticle.FullChargeFreezingProvider::new);
        event.registerSpriteSet(ModParticles.JINX_BUBBLE.get(), JinxBubbleParticle.Provider::new);
        event.registerSpriteSet(ModParticles.JINX_GLOW.get(), RoseGlowParticle.JinxProvider::new);
        event.registerSpriteSet(ModParticles.JINX_WHITE_GLOW.get(), RoseGlowParticle.JinxWhiteProvider::new);
        event.registerSpriteSet(ModParticles.SCORCHING_CHARGE_GLOW.get(), WandChargeParticle.ScorchingProvider::new);
        event.registerSpriteSet(ModParticles.SCORCHING_FULL_CHARGE_CORE.get(), WandChargeParticle.ScorchingFullProvider::new);
        event.registerSpriteSet(ModParticles.FREEZING_CHARGE_GLOW.get(), WandChargeParticle.FreezingProvider::new);
        event.registerSpriteSet(ModParticles.FREEZING_FULL_CHARGE_CORE.get(), WandChargeParticle.FreezingFullProvider::new);
        event.registerSpriteSet(ModParticles.JINX_CHARGE_GLOW.get(), WandChargeParticle.JinxProvider::new);
    }

    @SubscribeEvent
    public static void onKey(final InputEvent.Key event) {
        // Releases and key-repeat events are ignored, so holding a key sends one packet.
        if (event.getAction() != GLFW.GLFW_PRESS) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // Keys typed into chat or another screen are not ability presses.
        if (player == null || minecraft.f_91080_ != null || !isHoldingWand(player)) {
            return;
        }
        // Number keys 1-3 trigger the wand's abilities
        int ability = switch (event.getKey()) {
            case GLFW.GLFW_KEY_1 -> WandAbilityManager.TIME_SNARE;
            case GLFW.GLFW_KEY_2 -> WandAbilityManager.ARCANE;
            case GLFW.GLFW_KEY_3 -> WandAbilityManager.GOATIFY;
            default -> 0;
        };
        // The channel is null until common setup has run, so presses before then are dropped.
        if (ability != 0 && WandsAndRoses.CHANNEL != null) {
            WandsAndRoses.CHANNEL.sendToServer(new WandAbilityPacket(ability));
        }
    }

    /**
     * Unlike onKey, this sends ARCANE_BURST on every left press without checking for a wand.
     */
    @SubscribeEvent
    public static void onMouse(final InputEvent.MouseButton.Pre event) {
        // The event is never canceled here, so the normal left-click action still happens as well.
        if (event.getAction() != GLFW.GLFW_PRESS || event.getButton() != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null) {
            return;
        }
        if (WandsAndRoses.CHANNEL != null) {
            WandsAndRoses.CHANNEL.sendToServer(new WandAbilityPacket(WandAbilityManager.ARCANE_BURST));
        }
    }

    @SubscribeEvent
    public static void onRenderOverlayPre(final RenderGuiOverlayEvent.Pre event) {
        if (!VanillaGuiOverlay.CROSSHAIR.id().equals(event.getOverlay().id())) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || !isHoldingWand(player)) {
            return;
        }
        // The crosshair is replaced only while a target is found; otherwise the vanilla one draws.
        if (BaseWandItem.findTarget(player) == null) {
            return;
        }
        // Replace the vanilla crosshair with a colored one while a target is in sight
        GuiGraphics graphics = event.getGuiGraphics();
        // Example: with a scaled width of 427, centerX is 213, and the horizontal bar spans 209 to
        // 218. That makes a 9-pixel cross whose one-pixel bars meet at the center.
        int centerX = minecraft.m_91268_().m_85445_() / 2;
        int centerY = minecraft.m_91268_().m_85446_() / 2;
        // ARGB colour: alpha FF is fully opaque.
        int color = 0xFFFF3030;
        graphics.m_280509_(centerX - 4, centerY, centerX + 5, centerY + 1, color);
        graphics.m_280509_(centerX, centerY - 4, centerX + 1, centerY + 5, color);
        // Canceling the Pre event stops the vanilla crosshair from drawing on top of this one.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onRenderOverlayPost(final RenderGuiOverlayEvent.Post event) {
        if (!VanillaGuiOverlay.HOTBAR.id().equals(event.getOverlay().id())) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null) {
            return;
        }
        // wandStack may return a non-wand off-hand stack; the pattern check below filters that
        // out.
        ItemStack stack = wandStack(player);
        if (!(stack.m_41720_() instanceof BaseWandItem wand)) {
            return;
        }
        Font font = minecraft.f_91062_;
        String text = wand.getShotsLeft(stack) + "/" + wand.getMaxShots() + " " + wand.getAmmoLabel();
        int width = font.m_92895_(text);
        // Example: at width 427 with text 40 wide, min(379, 323) puts the text at 323, to the
        // right of the hotbar. On narrow screens the first term keeps it 8 pixels inside the right
        // edge.
        int x = Math.min(minecraft.m_91268_().m_85445_() - width - 8,
                minecraft.m_91268_().m_85445_() / 2 + 110);
        int y = minecraft.m_91268_().m_85446_() - 16;
        // Example: 20 max shots gives a threshold of 4. A 3-shot wand gives 0, which the max
        // raises to 1, so its last shot still shows red.
        int emptyThreshold = Math.max(1, wand.getMaxShots() / 5);
        int color = wand.getShotsLeft(stack) <= emptyThreshold ? 0xFFFF6060 : 0xFFFFE6F6;
        // A semi-transparent black box, padded 2 pixels on each side, sits behind the text.
        event.getGuiGraphics().m_280509_(x - 2, y - 1, x + width + 2, y + 9, 0x99000000);
        event.getGuiGraphics().m_280056_(font, text, x, y, color, true);
    }

    private static boolean isHoldingWand(final LocalPlayer player) {
        return isWand(player.m_21205_()) || isWand(player.m_21206_());
    }

    private static ItemStack wandStack(final LocalPlayer player) {
        ItemStack main = player.m_21205_();
        // The main hand wins when both hands hold wands; otherwise the off-hand stack is returned
        // unchecked.
        return isWand(main) ? main : player.m_21206_();
    }

    private static boolean isWand(final ItemStack stack) {
        // Wand detection here goes through ModItems.isWand, while the ammo overlay tests for
        // BaseWandItem.
        return ModItems.isWand(stack.m_41720_());
    }
}
