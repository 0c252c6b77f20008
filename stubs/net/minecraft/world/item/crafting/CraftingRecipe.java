// Stand-in of Minecraft.
package net.minecraft.world.item.crafting;
public interface CraftingRecipe extends Recipe<net.minecraft.world.inventory.CraftingContainer> {}
