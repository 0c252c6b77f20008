// Stand-in of Minecraft/Forge.
package net.minecraft.core.particles;
public class ParticleType<T extends ParticleOptions> {
    public ParticleType(boolean overrideLimiter) {}
}
