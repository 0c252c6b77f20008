// Stand-in of Minecraft/Forge.
package net.minecraft.sounds;
public class SoundEvent {}
