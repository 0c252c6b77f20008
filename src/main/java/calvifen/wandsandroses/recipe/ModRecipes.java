/*
 * Registers one recipe serializer, for the secret netherite upgrade. The recipe carries no data of
 * its own: SimpleCraftingRecipeSerializer builds each recipe from its id and category alone, so a
 * recipe file needs to name only its type.
 */
package calvifen.wandsandroses.recipe;

import calvifen.wandsandroses.WandsAndRoses;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, WandsAndRoses.MOD_ID);

    public static final RegistryObject<RecipeSerializer<SecretNetheriteUpgradeRecipe>> SECRET_NETHERITE_UPGRADE = RECIPE_SERIALIZERS.register(
            "secret_netherite_upgrade", () -> new SimpleCraftingRecipeSerializer<>(SecretNetheriteUpgradeRecipe::new));

    // Loading this class fills RECIPE_SERIALIZERS: it must run before that is attached.
    public static void register() {
    }
}
