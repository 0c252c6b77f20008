// Stand-in of Minecraft/Forge.
package net.minecraft.world.item.crafting;
public interface CraftingRecipe extends Recipe<net.minecraft.world.inventory.CraftingContainer> {}
