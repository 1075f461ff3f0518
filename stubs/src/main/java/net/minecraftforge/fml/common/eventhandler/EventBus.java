// Stand-in for Forge's EventBus: binds @SubscribeEvent methods and calls those that accept a posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Handler> handlers = new ArrayList<>();

    /** A class binds its static handlers; an instance binds only its instance handlers. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(new Handler(isClass ? null : target, method));
            }
        }
    }

    /** A generic event reaches only the handlers declared for its own type argument. */
    public void post(Event event) {
        for (Handler handler : handlers) {
            Method method = handler.method;
            Type declared = method.getGenericParameterTypes()[0];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            if (declared instanceof ParameterizedType
                    && !((ParameterizedType) declared).getActualTypeArguments()[0].equals(event.getGenericType())) continue;
            try {
                method.invoke(handler.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Handler {
        final Object target;
        final Method method;

        Handler(Object target, Method method) {
            this.target = target;
            this.method = method;
        }
    }
}
