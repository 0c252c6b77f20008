// Stand-in of Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
public abstract class Level {
    protected final Map<UUID, Entity> entities = new LinkedHashMap<>();
    public net.minecraft.server.MinecraftServer m_7654_() { return null; }
    public boolean m_7967_(Entity e) { return entities.putIfAbsent(e.m_20148_(), e) == null; }
    public <T extends Entity> List<T> m_6443_(Class<T> t, net.minecraft.world.phys.AABB b, java.util.function.Predicate<? super T> f) {
        return entities.values().stream().filter(e -> t.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(b)).map(t::cast).filter(f).toList();
    }
    public void m_6263_(net.minecraft.world.entity.player.Player p, double x, double y, double z, SoundEvent s, SoundSource c, float v, float pi) {}
}
