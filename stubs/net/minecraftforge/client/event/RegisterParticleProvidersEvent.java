// Stand-in of Forge.
package net.minecraftforge.client.event;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.*;
public class RegisterParticleProvidersEvent extends net.minecraftforge.eventbus.api.Event {
    final ParticleEngine engine;
    public RegisterParticleProvidersEvent(ParticleEngine e) { engine = e; }
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> t, ParticleEngine.SpriteParticleRegistration<T> r) { engine.m_107378_(t, r); }
}
