// Stand-in of Minecraft/Forge.
package net.minecraft.core;
public interface RegistryAccess {}
