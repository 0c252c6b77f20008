// Stand-in of Minecraft.
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.*;
public class ParticleEngine {
    final ClientLevel level;
    final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public ParticleEngine(ClientLevel l) { level = l; }
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> t, SpriteParticleRegistration<T> r) { providers.put(t, r.create(new SpriteSet() {})); }
    @SuppressWarnings("unchecked")
    public Particle m_107370_(ParticleOptions o, double x, double y, double z, double xd, double yd, double zd) {
        var p = (ParticleProvider<ParticleOptions>) providers.get(o.m_6012_());
        // Not added to the engine here; Minecraft adds the particle before returning it.
        return p == null ? null : p.m_6966_(o, level, x, y, z, xd, yd, zd);
    }
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet s);
    }
}
