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

    private final List<Listener> listeners = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    /** Every public method of the listener marked {@link EventHandler} with one parameter, an event. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                listeners.add(listener);
                handlers.add(method);
            }
        }
    }

    /** Hands the event to each handler whose parameter accepts it; a handler's exception is logged. */
    public void callEvent(Event event) {
        for (int i = 0; i < handlers.size(); i++) {
            Method method = handlers.get(i);
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(listeners.get(i), event);
            } catch (InvocationTargetException | IllegalAccessException exception) {
                System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + method);
                (exception.getCause() != null ? exception.getCause() : exception).printStackTrace();
            }
        }
    }
}
