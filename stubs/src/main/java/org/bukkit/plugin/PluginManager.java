// Stand-in for the server's API (Bukkit), which no registry reached here serves: only what the plug-in calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private record Handler(Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** Every public method of the listener marked {@link EventHandler} with one parameter, an event. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    /** Hands the event to each handler whose parameter accepts it; a handler's exception is logged. */
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            Method method = handler.method();
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler.listener(), event);
            } catch (InvocationTargetException | IllegalAccessException exception) {
                System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + method);
                (exception.getCause() != null ? exception.getCause() : exception).printStackTrace();
            }
        }
    }
}
