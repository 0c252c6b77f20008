/*
 * A shapeless crafting recipe that takes exactly one wand and one netherite ingot in any slots of
 * the grid. Matching and assembly share findWand, which scans the grid and returns the wand only
 * when those two items, and nothing else, are present. Assembly copies that wand and sets a
 * boolean true under WandDurability's upgrade tag in its NBT.
 */
package calvifen.wandsandroses.recipe;

import calvifen.wandsandroses.item.ModItems;
import calvifen.wandsandroses.item.WandDurability;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class SecretNetheriteUpgradeRecipe extends CustomRecipe {
    private static final int INGREDIENTS = 2;

    public SecretNetheriteUpgradeRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        // Both matching and assembly run findWand, so they cannot disagree about which grids are
        // valid.
        return !findWand(container).m_41619_();
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        // A single wand, as wands stack to one, with its damage and shots.
        ItemStack result = findWand(container).m_41777_();
        // The flag is set on the copy, so the wand stack in the grid is left unchanged.
        result.m_41784_().m_128379_(WandDurability.SECRET_NETHERITE_UPGRADE_TAG, true);
        return result;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid of at least two slots fits, including the 2 x 2 inventory grid, since 4 >= 2.
        return width * height >= INGREDIENTS;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.SECRET_NETHERITE_UPGRADE.get();
    }

    // The wand of a grid that holds one wand, one netherite ingot and nothing else; else EMPTY.
    private static ItemStack findWand(CraftingContainer container) {
        ItemStack wand = ItemStack.f_41583_;
        boolean hasIngot = false;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) {
                continue;
            }
            // The first wand found is kept; a second wand falls to the else branch, as do a second
            // ingot and any other item, and the grid then fails.
            if (wand.m_41619_() && ModItems.isWand(stack.m_41720_())) {
                wand = stack;
            } else if (!hasIngot && stack.m_150930_(Items.f_42418_)) {
                hasIngot = true;
            } else {
                return ItemStack.f_41583_;
            }
        }
        // A lone ingot returns the still-empty wand, and a lone wand fails here, so both items are
        // required.
        return hasIngot ? wand : ItemStack.f_41583_;
    }
}
