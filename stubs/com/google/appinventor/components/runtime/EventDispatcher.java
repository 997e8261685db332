// Stand-in for the component runtime's EventDispatcher: hands a component's events to its form.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;

public class EventDispatcher {
	public static void registerEventForDelegation(Form form, String componentName, String eventName) {
		form.registeredEvents.computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
	}

	// Offers the event under each name registered for it, then as a generic event; true when one took it.
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		Form form = component.getDispatchDelegate();
		boolean handled = false;
		for (String componentName : form.registeredEvents.getOrDefault(eventName, new LinkedHashSet<>())) {
			handled |= form.dispatchEvent(component, componentName, eventName, args);
		}
		form.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}
}
