// Stand-in for Forge's EventBus (stubs/): calls the @SubscribeEvent methods whose parameter takes the event,
// as the mod that registered them.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.Launcher;
import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				listeners.add(new Object[] {target, method, Launcher.activeModId});
	}

	/**
	 * Listeners run in registration order, with no priorities or cancellation as in Forge's bus.
	 */
	public void post(Event event) {
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			Type parameter = method.getGenericParameterTypes()[0];
			Type argument = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			if (argument != null) // Register<Block> or Register<Item>
				parameter = ((ParameterizedType) parameter).getRawType();
			if (!((Class<?>) parameter).isInstance(event)
					|| argument != null && argument != ((RegistryEvent<?>) event).getGenericType())
				continue;
			String active = Launcher.activeModId;
			Launcher.activeModId = (String) listener[2];
			try {
				method.invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			} finally {
				Launcher.activeModId = active;
			}
		}
	}
}
