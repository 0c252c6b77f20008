/*
 * Registers the mod's items, entity type, effects, particles and recipe serializers, and wires the
 * event handlers that drive wand gameplay. The constructor attaches every deferred register to the
 * mod bus, and the common setup step later builds the network channel that the client uses to send
 * ability packets. On the game bus, each server tick advances the freeze, jinx and ability
 * trackers. An anvil handler repairs wands, and two damage handlers pass jinx damage from the
 * pre-armor hurt event to the post-armor damage event through JinxEffect's stored value.
 */
package calvifen.wandsandroses;

import calvifen.wandsandroses.client.ClientWandsAndRoses;
import calvifen.wandsandroses.client.NoopEntityRenderer;
import calvifen.wandsandroses.effect.JinxEffect;
import calvifen.wandsandroses.effect.ZombiePoisonedEffect;
import calvifen.wandsandroses.entity.FreezeTracker;
import calvifen.wandsandroses.entity.MagicThistleEntity;
import calvifen.wandsandroses.item.BaseWandItem;
import calvifen.wandsandroses.item.ModItems;
import calvifen.wandsandroses.item.WandAbilityManager;
import calvifen.wandsandroses.network.WandAbilityPacket;
import calvifen.wandsandroses.particle.ModParticles;
import calvifen.wandsandroses.recipe.ModRecipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(WandsAndRoses.MOD_ID)
public class WandsAndRoses {
    public static final String MOD_ID = "wandsandroses";
    /**
     * Client and server accept only this exact string, so a side with any other value is refused
     * by the channel.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MOD_ID);

    /**
     * The supplier runs only when the entity registry fires, so the entity type is not built while
     * the class loads.
     */
    public static final RegistryObject<EntityType<MagicThistleEntity>> MAGIC_THISTLE = ENTITIES.register("magic_thistle",
            () -> EntityType.Builder.<MagicThistleEntity>m_20704_(MagicThistleEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(64)
                    .m_20717_(1)
                    .m_20712_(id("magic_thistle").toString()));

    public static final RegistryObject<MobEffect> JINX = EFFECTS.register("jinx", JinxEffect::new);
    public static final RegistryObject<MobEffect> ZOMBIE_POISONED = EFFECTS.register("zombie_poisoned", ZombiePoisonedEffect::new);

    /**
     * Stays null until the queued work in commonSetup runs; the client handlers check for null
     * before sending.
     */
    public static SimpleChannel CHANNEL;

    public WandsAndRoses(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();

        // These two calls run before any register is attached to the mod bus.
        ModItems.register();
        ModRecipes.register();
        ITEMS.register(modBus);
        ENTITIES.register(modBus);
        EFFECTS.register(modBus);
        ModParticles.PARTICLES.register(modBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::addCreativeItems);
        MinecraftForge.EVENT_BUS.register(this);

        // The client-only class is referenced only on the physical client, so a dedicated server
        // never loads it.
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> ClientWandsAndRoses::registerForgeBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Work passed to enqueueWork runs on the main thread after parallel setup, not on the
        // setup worker thread.
        event.enqueueWork(() -> {
            CHANNEL = NetworkRegistry.ChannelBuilder.named(id("main"))
                    .networkProtocolVersion(() -> PROTOCOL_VERSION)
                    .clientAcceptedVersions(PROTOCOL_VERSION::equals)
                    .serverAcceptedVersions(PROTOCOL_VERSION::equals)
                    .simpleChannel();
            // Discriminator 0 must match on both sides; a second packet type needs a different
            // index.
            CHANNEL.messageBuilder(WandAbilityPacket.class, 0)
                    .encoder(WandAbilityPacket::encode)
                    .decoder(WandAbilityPacket::decode)
                    .consumerMainThread(WandAbilityPacket::handle)
                    .add();
        });
    }

    private void addCreativeItems(final BuildCreativeModeTabContentsEvent event) {
        // Only the two tabs named here get the mod's items; every other tab returns unchanged.
        if (event.getTabKey() != CreativeModeTabs.f_256797_ && event.getTabKey() != CreativeModeTabs.f_256968_) {
            return;
        }
        // Items appear in the tab in the order they are added.
        event.m_246326_(ModItems.ROSE_PETALS.get());
        event.m_246326_(ModItems.PURPLE_DYED_PETALS.get());
        event.m_246326_(ModItems.IMBUED_PURPUR_PETALS.get());
        event.m_246326_(ModItems.RUINED_PETALS.get());
        event.m_246326_(ModItems.PETALS_OF_THE_AFTERLIFE.get());
        event.m_246326_(ModItems.IMBUED_ROSE_PETALS.get());
        event.m_246326_(ModItems.ROSE_WAND.get());
        event.m_246326_(ModItems.TOXIC_TROUBLE.get());
        event.m_246326_(ModItems.SCORCHING_SCEPTER.get());
        event.m_246326_(ModItems.WAND_OF_FREEZING.get());
        event.m_246326_(ModItems.STAFF_OF_JINXING.get());
    }

    @SubscribeEvent
    public void serverTick(final TickEvent.ServerTickEvent event) {
        // Tick events fire in both START and END phases, so without this check every tracker would
        // advance twice per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        FreezeTracker.tick(event.getServer());
        JinxEffect.tick(event.getServer());
        WandAbilityManager.tick(event.getServer());
    }

    @SubscribeEvent
    public void repairWand(final AnvilUpdateEvent event) {
        if (!(event.getLeft().m_41720_() instanceof BaseWandItem) || !event.getRight().m_150930_(Items.f_42534_)) {
            return;
        }
        // A left stack whose value is already zero needs no repair, so no anvil output is offered.
        if (event.getLeft().m_41773_() <= 0) {
            return;
        }
        // Each material item repairs a quarter of the durability, up to four items
        ItemStack result = event.getLeft().m_41777_();
        // Example: a maximum of 100 gives 25 per item. With the value at 60 and 4 items offered,
        // the loop runs three times (60, 35, 10, 0) and stops, so used is 3.
        int items = Math.min(event.getRight().m_41613_(), 4);
        // The floor of 1 makes each item still repair when the maximum is below 4.
        int repairPerItem = Math.max(1, result.m_41776_() / 4);
        int used = 0;
        for (; used < items && result.m_41773_() > 0; used++) {
            result.m_41721_(Math.max(0, result.m_41773_() - repairPerItem));
        }
        event.setOutput(result);
        // Because items is capped at 4, the level cost ranges from 1 to 4 and follows the number
        // of items offered, while the material cost below charges only the items the loop used.
        event.setCost(Math.min(7, Math.max(1, items)));
        event.setMaterialCost(used);
    }

    @SubscribeEvent
    public void scaleJinxDamage(final LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        // Forge fires LivingHurtEvent before armor and absorption reduce the amount.
        if (!JinxEffect.isJinxed(entity)) {
            return;
        }
        // Jinxed targets with more than 50 max health take proportionally more damage
        float amount = event.getAmount();
        float maxHealth = entity.m_21233_();
        if (maxHealth > 50f) {
            // Example: a target with 200 max health that takes 10 damage has it scaled by 200/50 =
            // 4, to 40.
            amount *= maxHealth / 50f;
        }
        // Stores the scaled amount so the damage handler can read it after armor has been applied.
        JinxEffect.noteExpectedDamage(entity, amount);
        event.setAmount(amount);
    }

    @SubscribeEvent
    public void preserveJinxDamageAfterArmor(final LivingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        if (!JinxEffect.isJinxed(entity)) {
            return;
        }
        // LivingDamageEvent fires after armor reductions. Consuming the stored value means a later
        // hit cannot reuse it.
        float expected = JinxEffect.consumeExpectedDamage(entity);
        // Only raises the amount: if the armor-reduced damage is still at least the stored value,
        // the event keeps its amount.
        if (expected > event.getAmount()) {
            event.setAmount(expected);
        }
    }

    /**
     * Builds a resource location in this mod's namespace, for example id("main") for the channel.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    /**
     * Forge registers these handlers on the mod bus automatically, and only on the client.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class ClientModBusEvents {
        @SubscribeEvent
        public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(MAGIC_THISTLE.get(), NoopEntityRenderer::new);
        }

        @SubscribeEvent
        public static void registerParticles(final RegisterParticleProvidersEvent event) {
            ClientWandsAndRoses.registerParticleProviders(event);
        }
    }
}
