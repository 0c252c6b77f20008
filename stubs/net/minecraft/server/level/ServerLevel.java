// Stand-in of Minecraft.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
public class ServerLevel extends net.minecraft.world.level.Level {
    public final List<SentParticles> sentParticles = new ArrayList<>();
    final MinecraftServer server;
    public ServerLevel(MinecraftServer s) { server = s; s.levels.add(this); }
    public MinecraftServer m_7654_() { return server; }
    public Entity m_8791_(UUID id) { Entity e = entities.get(id); return e == null || e.m_213877_() ? null : e; }
    public void m_8793_(java.util.function.BooleanSupplier h) {
        for (Entity e : List.copyOf(entities.values())) if (!e.m_213877_()) e.m_8119_();
        entities.values().removeIf(Entity::m_213877_);
    }
    public <T extends ParticleOptions> int m_8767_(T t, double x, double y, double z, int n, double dx, double dy, double dz, double s) {
        sentParticles.add(new SentParticles(t, x, y, z, n, dx, dy, dz, s));
        // Records the call and counts every player in the level, where Minecraft sends packets
        // only to players in range and counts those.
        return (int) entities.values().stream().filter(ServerPlayer.class::isInstance).count();
    }
    public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
}
