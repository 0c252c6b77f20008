// Stand-in of Minecraft/Forge.
package net.minecraft.world.item.crafting;
public enum CraftingBookCategory { BUILDING, REDSTONE, EQUIPMENT, MISC }
