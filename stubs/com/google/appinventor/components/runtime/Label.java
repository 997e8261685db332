// Stand-in for the component runtime's Label: a line of text on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component {
	private final Form form;
	private final TextView view;

	public Label(Form container) {
		form = container;
		view = new TextView(container);
		container.addView(view);
	}

	public Form getDispatchDelegate() {
		return form;
	}

	public void Text(String text) {
		view.setText(text);
	}
}
