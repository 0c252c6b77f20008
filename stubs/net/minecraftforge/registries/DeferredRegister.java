// Stand-in of Forge.
package net.minecraftforge.registries;
import java.util.*;
public class DeferredRegister<T> {
    final IForgeRegistry<T> registry;
    final String modid;
    final List<Runnable> entries = new ArrayList<>();
    boolean attached;
    DeferredRegister(IForgeRegistry<T> r, String m) { registry = r; modid = m; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> r, String m) { return new DeferredRegister<>(r, m); }
    public <I extends T> RegistryObject<I> register(String n, java.util.function.Supplier<? extends I> s) {
        if (attached) throw new IllegalStateException("Register already attached");
        var o = new RegistryObject<I>(new net.minecraft.resources.ResourceLocation(modid, n));
        entries.add(() -> registry.register(o.id, o.value = s.get()));
        return o;
    }
    /**
     * Ignores the bus and registers every entry at once, unlike Forge, which waits for the
     * registry event.
     */
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) {
        attached = true;
        entries.forEach(Runnable::run);
    }
}
