// Stand-in for the component runtime's Form: the activity that a screen's generated form extends.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class Form extends Activity implements Component {
	private LinearLayout layout;
	// event name -> the component names that the form has a handler of it under
	final HashMap<String, LinkedHashSet<String>> registeredEvents = new HashMap<>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public void onBackPressed() {
		if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
			super.onBackPressed();
		}
	}

	public abstract void $define();

	public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

	public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
			Object[] args);

	public Form getDispatchDelegate() {
		return this;
	}

	public void Title(String title) {
		setTitle(title);
	}

	// Visible components put their view on the screen.
	void addView(View view) {
		layout.addView(view);
	}
}
