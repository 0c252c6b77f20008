// Stand-in of Minecraft.
package net.minecraft.world.item.crafting;
public enum CraftingBookCategory { BUILDING, REDSTONE, EQUIPMENT, MISC }
