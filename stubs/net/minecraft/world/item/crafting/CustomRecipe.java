// Stand-in of Minecraft.
package net.minecraft.world.item.crafting;
public abstract class CustomRecipe implements CraftingRecipe {
    public CustomRecipe(net.minecraft.resources.ResourceLocation id, CraftingBookCategory c) {}
}
