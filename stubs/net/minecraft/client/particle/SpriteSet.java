// Stand-in of Minecraft/Forge.
package net.minecraft.client.particle;
public interface SpriteSet {}
