// Stand-in for Forge's event bus: @SubscribeEvent methods of a class (static) or object (instance),
// called in registration order for each posted event they accept; canceled events skip later listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners run strictly in registration order, whereas Forge's bus also sorts them by
 * EventPriority.
 */
public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type generic, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics)
                continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Listener " + m + " must take one Event");
            m.setAccessible(true);
            Object self = statics ? null : target;
            Type param = m.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            listeners.add(new Listener(m.getParameterTypes()[0], generic, e -> invoke(m, self, e)));
        }
    }

    private static void invoke(Method m, Object self, Event e) {
        try {
            m.invoke(self, e);
        } catch (InvocationTargetException x) {
            if (x.getCause() instanceof RuntimeException r)
                throw r;
            if (x.getCause() instanceof Error r)
                throw r;
            throw new RuntimeException(x.getCause());
        } catch (IllegalAccessException x) {
            throw new RuntimeException(x);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener, Class<T> type) {
        listeners.add(new Listener(type, null, e -> listener.accept((T) e)));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (!l.type.isInstance(event))
                continue;
            if (l.generic != null && event instanceof GenericEvent<?> g && !l.generic.equals(g.getGenericType()))
                continue;
            // Stops at the first accepting listener reached after a cancellation, whereas Forge
            // still calls listeners registered to receive canceled events.
            if (event.isCanceled())
                break;
            l.call.accept(event);
        }
        return event.isCanceled();
    }
}
