// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.world.entity.*;
public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    public static <T extends Entity> void m_174036_(EntityType<? extends T> t, EntityRendererProvider<T> p) { PROVIDERS.put(t, p); }
}
