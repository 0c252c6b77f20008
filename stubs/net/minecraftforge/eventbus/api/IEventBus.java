// Stand-in of Forge.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
public class IEventBus {
    final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) listeners.add(Map.entry(m.getParameterTypes()[0], e -> {
                try {
                    m.invoke(statics ? null : target, e);
                } catch (ReflectiveOperationException x) {
                    throw new RuntimeException(x.getCause() == null ? x : x.getCause());
                }
            }));
    }
    public <T extends Event> void addListener(Consumer<T> c) {
        listeners.add(Map.entry(net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, c.getClass()), e -> c.accept((T) e)));
    }
    /**
     * Runs listeners in adding order, ignoring Forge priorities; after a cancel no later listener
     * runs, unlike Forge's receiveCanceled.
     */
    public boolean post(Event event) {
        for (var l : List.copyOf(listeners)) if (l.getKey().isInstance(event) && !event.canceled) l.getValue().accept(event);
        return event.canceled;
    }
}
