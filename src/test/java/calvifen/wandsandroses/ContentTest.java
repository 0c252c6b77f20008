/*
 * Boots the game once and checks what the mod registers and ships: counts and keys in its
 * registries, the creative tabs its items go to, the netherite upgrade recipe, particle and item
 * assets with language keys, and lapis repair on the anvil. Registry checks go through ours, which
 * keeps only keys in the mod's namespace, and file checks go through json, which reads classpath
 * resources.
 */
package calvifen.wandsandroses;

import static org.junit.jupiter.api.Assertions.*;

import calvifen.wandsandroses.example.Example;
import calvifen.wandsandroses.item.*;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class ContentTest {
    static {
        Example.boot();
    }

    /**
     * Keeps the registry's own order, which the tab test compares against.
     */
    static <V> List<ResourceLocation> ours(IForgeRegistry<V> registry) {
        return registry.getValues().stream().map(registry::getKey)
                .filter(id -> id.namespace().equals(WandsAndRoses.MOD_ID)).toList();
    }

    static JsonObject json(String path) {
        // A missing resource gives a null stream and the reader constructor throws, so calling
        // this alone proves the file exists.
        return JsonParser.parseReader(new InputStreamReader(ContentTest.class.getResourceAsStream("/" + path))).getAsJsonObject();
    }

    @Test
    void loadingRegistersContentAndChannel() {
        assertEquals(List.of(11, 16, 1), List.of(ours(ForgeRegistries.ITEMS).size(), ours(ForgeRegistries.PARTICLE_TYPES).size(),
                ours(ForgeRegistries.RECIPE_SERIALIZERS).size()));
        assertEquals(List.of(WandsAndRoses.id("jinx"), WandsAndRoses.id("zombie_poisoned")), ours(ForgeRegistries.MOB_EFFECTS));
        assertEquals(List.of(WandsAndRoses.id("magic_thistle")), ours(ForgeRegistries.ENTITY_TYPES));
        assertEquals(0.25f, WandsAndRoses.MAGIC_THISTLE.get().m_20678_());
        assertNotNull(WandsAndRoses.CHANNEL);
    }

    @Test
    void onlyCombatAndIngredientsTabsGetTheItemsInOrder() {
        List<Item> expected = ours(ForgeRegistries.ITEMS).stream().map(ForgeRegistries.ITEMS::getValue).toList();
        // The first two tabs must list every mod item in registry order, and the third must get
        // none.
        for (var tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256968_, CreativeModeTabs.f_256788_)) {
            var event = new BuildCreativeModeTabContentsEvent(tab);
            // Posted on Example's mod bus so listeners registered there fill the event.
            Example.modBus.post(event);
            assertEquals(tab == CreativeModeTabs.f_256788_ ? List.of() : expected, event.getEntries().stream().map(ItemStack::m_41720_).toList());
        }
    }

    @Test
    void netheriteUpgradeMakesAWandUnbreakable() {
        JsonObject recipeJson = json("data/wandsandroses/recipes/secret_netherite_upgrade.json");
        ResourceLocation type = WandsAndRoses.id("secret_netherite_upgrade");
        assertEquals(type.toString(), recipeJson.get("type").getAsString());
        CraftingRecipe recipe = (CraftingRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).m_6729_(type, recipeJson);
        ItemStack wand = new ItemStack(ModItems.WAND_OF_FREEZING.get());
        // One point from breaking; the upgraded copy must be usable, keep that damage and take no
        // more.
        wand.m_41721_(wand.m_41776_() - 1);
        var grid = new TransientCraftingContainer(3, 3);
        grid.m_6836_(0, wand);
        // The wand alone does not match; the item in the centre slot makes it match, and a third
        // item in the corner breaks the match again.
        assertFalse(recipe.m_5818_(grid, null));
        grid.m_6836_(4, new ItemStack(Items.f_42418_));
        assertTrue(recipe.m_5818_(grid, null));
        ItemStack upgraded = recipe.m_5874_(grid, null);
        assertFalse(WandDurability.isUnusable(upgraded));
        WandDurability.damageWithoutBreaking(upgraded, 5);
        assertEquals(wand.m_41773_(), upgraded.m_41773_());
        grid.m_6836_(8, new ItemStack(Items.f_42398_));
        assertFalse(recipe.m_5818_(grid, null));
    }

    @Test
    void everyParticleAndItemHasItsAssets() {
        // Each particle needs its json, and each item needs a model and an en_us name key.
        ours(ForgeRegistries.PARTICLE_TYPES).forEach(id -> json("assets/wandsandroses/particles/" + id.path() + ".json"));
        JsonObject lang = json("assets/wandsandroses/lang/en_us.json");
        for (ResourceLocation id : ours(ForgeRegistries.ITEMS)) {
            json("assets/wandsandroses/models/item/" + id.path() + ".json");
            assertTrue(lang.has("item.wandsandroses." + id.path()), id::toString);
        }
    }

    @Test
    void lapisRepairsAQuarterOfAWandPerItemOnTheAnvil() {
        ItemStack wand = new ItemStack(ModItems.ROSE_WAND.get());
        wand.m_41721_(wand.m_41776_() - 1);
        AnvilUpdateEvent event = new AnvilUpdateEvent(wand, new ItemStack(Items.f_42534_, 3), "", 0, null);
        MinecraftForge.EVENT_BUS.post(event);
        // Each lapis repairs a quarter of max durability by integer division, so three lapis take
        // 3 times max/4 off, costing 3 levels and all 3 items.
        assertEquals(wand.m_41776_() - 1 - 3 * (wand.m_41776_() / 4), event.getOutput().m_41773_());
        assertEquals(3, event.getCost());
        assertEquals(3, event.getMaterialCost());
        wand.m_41721_(1);
        event = new AnvilUpdateEvent(wand, new ItemStack(Items.f_42534_, 4), "", 0, null);
        MinecraftForge.EVENT_BUS.post(event);
        // At 1 damage only one of four lapis is used, since one quarter already covers it.
        assertEquals(1, event.getMaterialCost());
        event = new AnvilUpdateEvent(wand, new ItemStack(Items.f_42398_), "", 0, null);
        MinecraftForge.EVENT_BUS.post(event);
        // A non-lapis item gives an empty output.
        assertTrue(event.getOutput().m_41619_());
    }
}
