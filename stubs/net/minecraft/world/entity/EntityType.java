// Stand-in of Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>((t, l) -> null, 0.6f, 1.8f);
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, 0.6f, 1.95f);
    public static final EntityType<Goat> f_147035_ = new EntityType<>(Goat::new, 0.9f, 1.3f);
    final EntityFactory<T> factory;
    float width, height;
    EntityType(EntityFactory<T> f, float w, float h) { factory = f; width = w; height = h; }
    public T m_20615_(Level l) { return factory.m_20721_(this, l); }
    public float m_20678_() { return width; }
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> t, Level l);
    }
    public static class Builder<T extends Entity> {
        final EntityType<T> type;
        Builder(EntityFactory<T> f) { type = new EntityType<>(f, 0.6f, 1.8f); }
        /**
         * The category is dropped in this stub; in Minecraft the builder keeps it on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
        public Builder<T> m_20699_(float w, float h) { type.width = w; type.height = h; return this; }
        public Builder<T> m_20702_(int r) { return this; }
        public Builder<T> m_20717_(int i) { return this; }
        public EntityType<T> m_20712_(String id) { return type; }
    }
}
