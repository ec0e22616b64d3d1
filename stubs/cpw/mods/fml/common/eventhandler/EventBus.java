/* Stand-in for FML's event bus (the host's): calls the @SubscribeEvent methods of registered objects by event type. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Object> listeners = new CopyOnWriteArrayList<Object>();

	public void register(Object target) {
		if (target != null && !listeners.contains(target)) listeners.add(target);
	}

	public void unregister(Object target) {
		listeners.remove(target);
	}

	public List<Object> getListeners() {
		return listeners;
	}

	/** Returns true when the event was canceled. */
	public boolean post(Event event) {
		for (Object l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) try {
					m.invoke(l, event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
		return event.isCancelable() && event.isCanceled();
	}
}
