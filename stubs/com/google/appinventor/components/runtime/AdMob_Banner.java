// Stand-in for the AdMob banner: no ad service, a blank view on the screen; LoadAd reports AdLoaded at once.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMob_Banner implements Component {
	private final Form form;
	private final View view;

	public AdMob_Banner(Form container) {
		form = container;
		view = new View(container);
		container.addView(view);
	}

	public Form getDispatchDelegate() {
		return form;
	}

	public void Visible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void LoadAd() {
		EventDispatcher.dispatchEvent(this, "AdLoaded");
	}
}
