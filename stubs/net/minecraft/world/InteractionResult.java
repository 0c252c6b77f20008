// Stand-in of Minecraft/Forge.
package net.minecraft.world;
public enum InteractionResult { CONSUME, PASS, FAIL }
