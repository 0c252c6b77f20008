// Stand-in of Minecraft/Forge.
package net.minecraft.resources;
public record ResourceKey<T>(ResourceLocation location) {}
