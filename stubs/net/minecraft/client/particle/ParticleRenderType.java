// Stand-in of Minecraft.
package net.minecraft.client.particle;
public interface ParticleRenderType {
    ParticleRenderType f_107431_ = new ParticleRenderType() {};
}
