// Stand-in of Minecraft/Forge.
package net.minecraft.stats;
public record Stat<T>(StatType<T> type, T value) {}
