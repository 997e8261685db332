// Stand-in for the component runtime's Clock: a timer on the main looper that fires the Timer event.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
	private final Form form;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int interval = 1000;
	private boolean enabled;

	public Clock(Form container) {
		form = container;
		TimerEnabled(true);
	}

	public Form getDispatchDelegate() {
		return form;
	}

	public void TimerInterval(int interval) {
		this.interval = interval;
		TimerEnabled(enabled);
	}

	public void TimerEnabled(boolean enabled) {
		this.enabled = enabled;
		handler.removeCallbacks(this);
		if (enabled) {
			handler.postDelayed(this, interval);
		}
	}

	// The next tick is set before the event, so a handler that disables the timer cancels it.
	public void run() {
		handler.postDelayed(this, interval);
		EventDispatcher.dispatchEvent(this, "Timer");
	}
}
