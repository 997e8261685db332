// Stand-in for the AdMob rewarded video: no ad service and no view; LoadAd reports AdLoaded at once,
// ShowAd only records the ad unit shown.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;

public class AdMob_Rewarded_Video implements Component {
	private final Form form;
	private String adUnitId;
	// The ad unit of each ad shown
	public final ArrayList<String> shown = new ArrayList<>();

	public AdMob_Rewarded_Video(Form container) {
		form = container;
	}

	public Form getDispatchDelegate() {
		return form;
	}

	public void AdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void LoadAd() {
		EventDispatcher.dispatchEvent(this, "AdLoaded");
	}

	public void ShowAd() {
		shown.add(adUnitId);
	}
}
