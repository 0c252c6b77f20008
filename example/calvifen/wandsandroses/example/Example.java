/*
 * Stands up a whole game in one process so the mod can be driven without a launcher. boot builds
 * the loading context, constructs the mod, and posts the setup, creative-tab, renderer and
 * particle-provider events on the mod bus. It then creates one server, level, server player and
 * client player. tick runs server ticks and, after each, syncClient copies the server player's
 * position, rotation and held items onto the client player, so client-side handlers see the same
 * state. zombie adds a zombie with a chosen maximum health, and main fires the Rose Wand at one
 * and prints shots, wand damage and zombie health once per simulated second.
 */
package calvifen.wandsandroses.example;

import calvifen.wandsandroses.WandsAndRoses;
import calvifen.wandsandroses.item.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Plays FML's part and the game's: loads the mod, runs an integrated server and its client player. */
public final class Example {
    /**
     * Set on the first boot and returned by every later call, so main and each test class share
     * one game.
     */
    private static Example instance;
    /**
     * Static so that events can still be posted on the mod bus after boot has returned.
     */
    public static IEventBus modBus;
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server);
    public final ServerPlayer player = new ServerPlayer(server, level);
    public final LocalPlayer localPlayer = new LocalPlayer(level);

    /**
     * Synchronized so that two first callers cannot both construct the mod on a fresh bus.
     */
    public static synchronized Example boot() {
        if (instance != null) {
            return instance;
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        modBus = context.getModEventBus();
        new WandsAndRoses(context);
        modBus.register(WandsAndRoses.ClientModBusEvents.class); // client, mod-bus @Mod.EventBusSubscriber classes
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        // Work that setup handlers queue runs here, after the event has reached every listener.
        setup.queuedWork.forEach(Runnable::run);
        // Each of the three tabs gets its own contents event, so a listener sees each tab once.
        for (var tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256797_, CreativeModeTabs.f_256968_)) {
            modBus.post(new BuildCreativeModeTabContentsEvent(tab));
        }
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        // Providers go to the client's particle manager, the same one ClientTest later asks for
        // particles.
        modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
        // The game objects are built only after every registration event has been posted.
        instance = new Example();
        instance.level.m_7967_(instance.player);
        // The client player takes the server player's m_20148_ value, so both sides name the same
        // player.
        instance.localPlayer.m_20084_(instance.player.m_20148_());
        instance.syncClient();
        // Installed as the client's player only after the first sync, so client code never sees it
        // unsynced.
        Minecraft.m_91087_().f_91074_ = instance.localPlayer;
        return instance;
    }

    /**
     * n counts game ticks, so 20 is one second; each step ticks the server once and then re-syncs
     * the client.
     */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_(() -> true);
            syncClient();
        }
    }

    public void syncClient() {
        localPlayer.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        // Both hands are copied, so a hand emptied on the server is also emptied on the client.
        for (InteractionHand hand : InteractionHand.values()) {
            localPlayer.m_21008_(hand, player.m_21120_(hand));
        }
    }

    /**
     * The zombie is placed at height 0; the attribute cap is raised before health is set, so a
     * health of 200 is not clamped to a lower default maximum.
     */
    public Zombie zombie(double x, double z, float maxHealth) {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(x, 0, z);
        zombie.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
        zombie.m_21153_(maxHealth);
        level.m_7967_(zombie);
        return zombie;
    }

    public static void main(String[] args) {
        Example game = boot();
        ItemStack wand = new ItemStack(ModItems.ROSE_WAND.get());
        BaseWandItem item = (BaseWandItem) wand.m_41720_();
        game.player.m_21008_(InteractionHand.MAIN_HAND, wand);
        game.syncClient();
        // At z 6 the zombie is straight ahead, since the player keeps yaw 0, which faces +z.
        Zombie zombie = game.zombie(0, 6, 20);
        System.out.println("Zombie 6 blocks ahead; using the Rose Wand: "
                + game.player.f_8941_.m_6261_(game.player, game.level, wand, InteractionHand.MAIN_HAND));
        // Three one-second steps, each printing the remaining shots, the wand's damage and the
        // zombie's health.
        for (int s = 1; s <= 3; s++) {
            game.tick(20);
            System.out.printf("after %ds: shots left %d/%d, wand damage %d, zombie health %.1f%n", s,
                    item.getShotsLeft(wand), item.getMaxShots(), wand.m_41773_(), zombie.m_21223_());
        }
    }
}
