// Stand-in of Forge.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
/**
 * Here this is a concrete class, while in Forge it is an interface.
 */
public class IForgeRegistry<V> {
    final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public void register(ResourceLocation k, V v) { entries.put(k, v); }
    public ResourceLocation getKey(V v) { return entries.keySet().stream().filter(k -> entries.get(k) == v).findFirst().orElse(null); }
    public V getValue(ResourceLocation k) { return entries.get(k); }
    public Collection<V> getValues() { return entries.values(); }
}
