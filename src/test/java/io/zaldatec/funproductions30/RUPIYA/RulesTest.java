/*
 * Runs the rules screen under Robolectric and advances its paused main looper by hand. The tests
 * check what $define builds and shows, the timed rewarded ad, the back key, the form environment,
 * event dispatch and error handling. The ModuleMethods are applied directly, and probe supplies
 * handlers that record each call into calls. Each test opens its own screen, and the newest one
 * owns the static rules field.
 */
package io.zaldatec.funproductions30.RUPIYA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * Two strings per probe call: its two arguments, or null and null for a call with none.
	 */
	final ArrayList<Object> calls = new ArrayList<>();
	final Object[] none = new Object[0];

	// A procedure that records its arguments, then answers result or throws it.
	ModuleMethod probe(Object result) {
		return new ModuleMethod(new ModuleBody() {
			public Object apply0(ModuleMethod moduleMethod) {
				// A zero-argument call records null twice, so every call adds exactly two entries.
				return apply2(moduleMethod, null, null);
			}

			public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
				calls.addAll(List.of(String.valueOf(object), String.valueOf(object2)));
				// Only a RuntimeException is thrown; any other result, null included, is returned.
				if (result instanceof RuntimeException) {
					throw (RuntimeException) result;
				}
				return result;
			}
		}, 0, "probe", 0);
	}

	static rules open() {
		// setup runs the activity through creation, so $define and the Initialize event have run
		// when this returns.
		return Robolectric.buildActivity(rules.class).setup().get();
	}

	static void wait(int seconds) {
		// Moves the main looper's clock forward, running delayed posts that fall due, such as the
		// clock tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	// The README's start command: opens the screen and prints what it shows.
	@Test
	public void start() {
		rules screen = open();
		// The form's vertical layout; its child 0 is the banner view and children 1 to 10 are the
		// labels, in creation order.
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		String shown = "title: " + screen.getTitle(), expected = "title: Rules";
		for (int i = 1; i < layout.getChildCount(); i++) {
			shown += "\nlabel: " + ((TextView) layout.getChildAt(i)).getText();
			expected += "\nlabel: Rule " + i;
		}
		// Visible because Initialize loaded the banner ad and AdLoaded then showed it.
		shown += "\nbanner visible: " + (layout.getChildAt(0).getVisibility() == View.VISIBLE);
		System.out.println(shown);
		assertEquals(expected + "\nbanner visible: true", shown);
	}

	@Test
	public void waitShowsTheRewardedVideoOnce() {
		rules screen = open();
		// Nothing at 9 s and one ad at 10 s; because the handler turns the timer off, the count
		// stays at one through 40 s.
		wait(9);
		assertEquals(List.of(), screen.AdMob_Rewarded_Video1.shown);
		wait(1);
		assertEquals(List.of("ca-app-pub-3940256099942544/5224354917"), screen.AdMob_Rewarded_Video1.shown);
		wait(30);
		assertEquals(1, screen.AdMob_Rewarded_Video1.shown.size());
	}

	@Test
	public void backClosesTheScreen() {
		rules screen = open();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void formEnvironment() {
		rules screen = open();
		Symbol name = Symbol.valueOf("x");
		ModuleMethod lookup = screen.lookup$Mnin$Mnform$Mnenvironment, bound = screen.is$Mnbound$Mnin$Mnform$Mnenvironment;
		assertEquals(false, bound.apply1(name));
		// An unbound name reads as false, not null.
		assertEquals(false, lookup.apply1(name));
		assertEquals("none", lookup.apply2(name, "none"));
		screen.add$Mnto$Mnform$Mnenvironment.apply2(name, 5);
		assertEquals(true, bound.apply1(name));
		assertEquals(5, lookup.apply2(name, "none"));
		assertSame(screen.Clock1, lookup.apply1(Symbol.valueOf("Clock1")));
		assertEquals("Clock", screen.get$Mnsimple$Mnname.apply1(screen.Clock1));
		try {
			// A String where a Symbol is needed fails as WrongType, naming the procedure.
			lookup.apply1("x");
			fail();
		} catch (WrongType wrongType) {
			assertEquals("Argument #1 (x) to 'lookup-in-form-environment' has the wrong type", wrongType.getMessage());
		}
	}

	@Test
	public void defineRunsWhatWasQueued() {
		// Queues a global variable and an after-creation thunk before setup runs $define, which
		// appends its own entries after them.
		var controller = Robolectric.buildActivity(rules.class);
		rules screen = controller.get();
		Symbol name = Symbol.valueOf("g");
		screen.add$Mnto$Mnglobal$Mnvars.apply2(name, probe(42));
		screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(probe(null));
		controller.setup();
		assertEquals(42, screen.globalVarEnvironment.get(name));
		// Two probe calls, with two recorded strings each.
		assertEquals(4, calls.size());
		screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(name, 7);
		assertEquals(7, screen.globalVarEnvironment.get(name));
	}

	@Test
	public void dispatch() {
		rules screen = open();
		assertSame(screen.Clock1$Timer, screen.lookup$Mnhandler.apply2("Clock1", "Timer"));
		// False because rules is bound to the screen, not to Label1.
		assertEquals(false, screen.dispatchEvent.apply4(screen.Label1, "rules", "BackPressed", none));
		assertEquals(true, screen.dispatchEvent.apply4(screen.Clock1, "Clock1", "Timer", none));
		// The handler loads the rewarded ad, which the stub shows at once.
		assertEquals(1, screen.AdMob_Rewarded_Video1.shown.size());
		screen.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("any$Label$Tap"), probe(null));
		screen.dispatchGenericEvent.apply4(screen.Label1, "Tap", Boolean.FALSE, none);
		// The generic handler gets the component first, then the not-already-handled flag.
		assertEquals(List.of(screen.Label1.toString(), "false"), calls);
	}

	@Test
	public void errors() {
		rules screen = open();
		screen.send$Mnerror.apply1("lost");
		screen.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("Label1$Boom"), probe(new RuntimeException("boom")));
		// The throwing handler makes the dispatch false and raises the error dialog.
		assertEquals(false, screen.dispatchEvent.apply4(screen.Label1, "Label1", "Boom", none));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("rules");
		// sendError logs at ERROR first, then handle logs at INFO.
		assertEquals(List.of(Log.ERROR, Log.INFO), List.of(logs.get(0).type, logs.get(1).type));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Runtime Error", shadowOf(dialog).getTitle());
		assertEquals("boom", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Runs the click posted to the looper, after which finish has been called.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
