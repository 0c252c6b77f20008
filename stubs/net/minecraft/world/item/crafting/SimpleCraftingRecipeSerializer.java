// Stand-in of Minecraft.
package net.minecraft.world.item.crafting;
import net.minecraft.resources.ResourceLocation;
public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    final Factory<T> factory;
    public SimpleCraftingRecipeSerializer(Factory<T> f) { factory = f; }
    public T m_6729_(ResourceLocation id, com.google.gson.JsonObject json) {
        // Unknown categories throw here; Minecraft falls back to misc.
        return factory.create(id, CraftingBookCategory.valueOf((json.has("category") ? json.get("category").getAsString() : "misc").toUpperCase()));
    }
    public interface Factory<T extends CraftingRecipe> {
        T create(ResourceLocation id, CraftingBookCategory c);
    }
}
