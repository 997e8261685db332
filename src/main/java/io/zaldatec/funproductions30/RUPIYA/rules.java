/*
 * Builds one app screen as an App Inventor form. $define first queues event handlers, components
 * and thunks into lists and a Symbol-keyed environment. It then registers each event with
 * EventDispatcher, creates the components by reflection, fills global variables and runs the
 * queued thunks. Events come back through dispatchEvent, which checks the component against the
 * environment and runs the handler bound under Component$Event, and through dispatchGenericEvent
 * for any$Type$Event handlers. Both run the handler through handle, which turns a failure into a
 * log line and an error dialog. The static thunks reach components through the static rules field,
 * so they work only after $define has set it and filled the component fields.
 */
package io.zaldatec.funproductions30.RUPIYA;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rules screen. Thunks and handlers are always called through their ModuleMethod.
 */
public class rules extends Form {
	// The screen being defined, for the static property thunks.
	public static rules rules;

	/**
	 * Holds the screen itself under rules, each component under its name and each handler under
	 * Component$Event, such as Clock1$Timer. A name that is not bound reads as Boolean.FALSE, so
	 * callers test against that rather than against null.
	 */
	final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
	/**
	 * Filled in $define from each queued value thunk; adding under the same Symbol again replaces
	 * the value.
	 */
	final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
	// What $define registers, creates and runs, in the order it was added.
	final ArrayList<Object[]> events = new ArrayList<>();
	/**
	 * Each entry is container, type, name and init thunk. The type is a simple class name looked
	 * up in Form's package, and the thunk may be Boolean.FALSE.
	 */
	final ArrayList<Object[]> components = new ArrayList<>();
	/**
	 * Each entry is a Symbol and the ModuleMethod whose apply0 gives its value.
	 */
	final ArrayList<Object[]> globalVars = new ArrayList<>();
	/**
	 * lambda2 runs these in list order; $define appends to the list, so thunks queued before it
	 * runs (as RulesTest does) run ahead of lambda$Fn3.
	 */
	final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

	/**
	 * $define fills these by reflection through getField with the component's name, so each field
	 * must stay public and match the Symbol given to addToComponents.
	 */
	public AdMob_Banner AdMob_Banner1;
	public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10;
	public Clock Clock1;
	public AdMob_Rewarded_Video AdMob_Rewarded_Video1;

	final rules$frame frame = new rules$frame();
	/**
	 * The last argument packs the least argument count plus the greatest shifted left by 12. For
	 * example, 4097 is 1 + (1 << 12), exactly one argument; 8193 is 1 + (2 << 12), one or two,
	 * since lookup takes an optional default; 16388 is exactly four.
	 */
	public final ModuleMethod get$Mnsimple$Mnname = method(1, "get-simple-name", 4097),
			android$Mnlog$Mnform = method(2, "android-log-form", 4097),
			add$Mnto$Mnform$Mnenvironment = method(3, "add-to-form-environment", 8194),
			lookup$Mnin$Mnform$Mnenvironment = method(4, "lookup-in-form-environment", 8193),
			is$Mnbound$Mnin$Mnform$Mnenvironment = method(6, "is-bound-in-form-environment", 4097),
			add$Mnto$Mnglobal$Mnvar$Mnenvironment = method(7, "add-to-global-var-environment", 8194),
			add$Mnto$Mnevents = method(8, "add-to-events", 8194),
			add$Mnto$Mncomponents = method(9, "add-to-components", 16388),
			add$Mnto$Mnglobal$Mnvars = method(10, "add-to-global-vars", 8194),
			add$Mnto$Mnform$Mndo$Mnafter$Mncreation = method(11, "add-to-form-do-after-creation", 4097),
			send$Mnerror = method(12, "send-error", 4097),
			process$Mnexception = method(13, "process-exception", 4097),
			dispatchEvent = method(14, "dispatchEvent", 16388),
			dispatchGenericEvent = method(15, "dispatchGenericEvent", 16388),
			lookup$Mnhandler = method(16, "lookup-handler", 8194),
			lambda$Fn2 = method(17, null, 0),
			$define = method(18, "$define", 0),
			lambda$Fn3 = method(19, null, 0),
			rules$Initialize = method(20, "rules$Initialize", 0),
			rules$BackPressed = method(21, "rules$BackPressed", 0),
			lambda$Fn4 = method(22, null, 0),
			lambda$Fn5 = method(23, null, 0),
			AdMob_Banner1$AdLoaded = method(24, "AdMob_Banner1$AdLoaded", 0),
			lambda$Fn6 = method(25, null, 0),
			lambda$Fn7 = method(26, null, 0),
			lambda$Fn8 = method(27, null, 0),
			lambda$Fn9 = method(28, null, 0),
			lambda$Fn10 = method(29, null, 0),
			lambda$Fn11 = method(30, null, 0),
			lambda$Fn12 = method(31, null, 0),
			lambda$Fn13 = method(32, null, 0),
			lambda$Fn14 = method(33, null, 0),
			lambda$Fn15 = method(34, null, 0),
			lambda$Fn16 = method(35, null, 0),
			lambda$Fn17 = method(36, null, 0),
			lambda$Fn18 = method(37, null, 0),
			lambda$Fn19 = method(38, null, 0),
			lambda$Fn20 = method(39, null, 0),
			lambda$Fn21 = method(40, null, 0),
			lambda$Fn22 = method(41, null, 0),
			lambda$Fn23 = method(42, null, 0),
			lambda$Fn24 = method(43, null, 0),
			lambda$Fn25 = method(44, null, 0),
			lambda$Fn26 = method(45, null, 0),
			lambda$Fn27 = method(46, null, 0),
			Clock1$Timer = method(47, "Clock1$Timer", 0),
			lambda$Fn28 = method(48, null, 0),
			lambda$Fn29 = method(49, null, 0),
			AdMob_Rewarded_Video1$AdLoaded = method(50, "AdMob_Rewarded_Video1$AdLoaded", 0);

	/**
	 * The field initializers have already built the ModuleMethods on frame; this gives the frame
	 * its screen before any of them is applied.
	 */
	public rules() {
		frame.$main = this;
	}

	ModuleMethod method(int selector, Object name, int numArgs) {
		return new ModuleMethod(frame, selector, name, numArgs);
	}

	/**
	 * Gives the class name without its package, such as Clock for Clock1; dispatchGenericEvent
	 * builds names like any$Clock$Timer from it.
	 */
	public Object getSimpleName(Object object) {
		return object.getClass().getSimpleName();
	}

	/**
	 * Logs at INFO under the tag rules; handle and $define also send caught throwables here.
	 */
	public void androidLogForm(Object message) {
		Log.i("rules", String.valueOf(message));
	}

	public void addToFormEnvironment(Symbol name, Object object) {
		formEnvironment.put(name, object);
	}

	/**
	 * The one-argument form answers Boolean.FALSE for an unbound name, which is what
	 * dispatchGenericEvent tests against.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return formEnvironment.getOrDefault(name, defaultValue);
	}

	/**
	 * True even when the bound value is Boolean.FALSE, a case the lookup cannot tell apart from
	 * unbound.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return formEnvironment.containsKey(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		globalVarEnvironment.put(name, object);
	}

	/**
	 * Only records the pair; the EventDispatcher registration happens later in $define, once all
	 * pairs are in.
	 */
	public void addToEvents(Object component, Object event) {
		events.add(new Object[] { component, event });
	}

	/**
	 * Entries are appended without removing duplicates, so a name queued twice is created twice
	 * and the second instance replaces the first.
	 */
	public void addToComponents(Object container, Object type, Object name, Object initThunk) {
		components.add(new Object[] { container, type, name, initThunk });
	}

	public void addToGlobalVars(Object var, Object valueThunk) {
		globalVars.add(new Object[] { var, valueThunk });
	}

	public void addToFormDoAfterCreation(Object thunk) {
		formDoAfterCreation.add(thunk);
	}

	/**
	 * Logs at ERROR under the same tag; nothing is shown to the user.
	 */
	public void sendError(Object error) {
		Log.e("rules", String.valueOf(error));
	}

	public void processException(Object exception) {
		// Casts to Throwable, so any other object fails with ClassCastException; the neutral
		// button calls finish, closing this screen.
		new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(((Throwable) exception).getMessage())
				.setNeutralButton("End Application", (dialog, which) -> finish()).show();
	}

	/**
	 * Runs a handler only when componentName is bound to this very component. For example, Label1
	 * dispatched under rules gives false, because rules is bound to the screen. On a match,
	 * lookupHandler joins the names (Clock1 and Timer give Clock1$Timer) and handle decides the
	 * result; the && keeps the handler from running on a mismatch.
	 */
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
				&& handle(lookupHandler(componentName, eventName), args);
	}

	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
			Object[] args) {
		// For a Label's Tap this looks up any$Label$Tap; nothing runs when that name is unbound.
		Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
		if (handler != Boolean.FALSE) {
			// The component and the handled flag go ahead of the event's own arguments, so no
			// arguments give a two-element array and three give five.
			Object[] handlerArgs = new Object[args.length + 2];
			handlerArgs[0] = component;
			handlerArgs[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
			System.arraycopy(args, 0, handlerArgs, 2, args.length);
			// The result is dropped; a failure is still logged and shown by handle.
			handle(handler, handlerArgs);
		}
	}

	// A handler that throws is logged and shown, and the event counts as not handled.
	boolean handle(Object handler, Object[] args) {
		try {
			((ModuleMethod) handler).applyN(args);
			// Any normal return counts as handled, whatever the handler answers.
			return true;
		} catch (Throwable throwable) {
			androidLogForm(throwable);
			processException(throwable);
			return false;
		}
	}

	/**
	 * Joins any two objects by their toString, so Strings work as well as Symbols; gives
	 * Boolean.FALSE when no handler is bound.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
	}

	/**
	 * Reads the queue through the static field, which $define must have set; the first thunk that
	 * throws stops the rest and passes the throwable to the caller.
	 */
	static Object lambda2() throws Throwable {
		for (Object thunk : rules.formDoAfterCreation) {
			((ModuleMethod) thunk).apply0();
		}
		return Values.empty;
	}

	public void $define() {
		// Must come first, because the static thunks applied later in this method reach components
		// through this field.
		rules = this;
		Symbol form = Symbol.valueOf("rules"), label = Symbol.valueOf("Label");
		addToFormDoAfterCreation(lambda$Fn3);
		addToFormEnvironment(Symbol.valueOf("rules$Initialize"), rules$Initialize);
		// Each handler is bound under Component$Event and its pair is queued, so the registration
		// loop and dispatchEvent agree on the name.
		addToEvents(form, Symbol.valueOf("Initialize"));
		addToFormEnvironment(Symbol.valueOf("rules$BackPressed"), rules$BackPressed);
		addToEvents(form, Symbol.valueOf("BackPressed"));
		// The last argument is the component's init thunk, applied only after every component
		// exists.
		addToComponents(form, Symbol.valueOf("AdMob_Banner"), Symbol.valueOf("AdMob_Banner1"), lambda$Fn5);
		addToFormEnvironment(Symbol.valueOf("AdMob_Banner1$AdLoaded"), AdMob_Banner1$AdLoaded);
		addToEvents(Symbol.valueOf("AdMob_Banner1"), Symbol.valueOf("AdLoaded"));
		addToComponents(form, label, Symbol.valueOf("Label1"), lambda$Fn7);
		addToComponents(form, label, Symbol.valueOf("Label2"), lambda$Fn9);
		addToComponents(form, label, Symbol.valueOf("Label3"), lambda$Fn11);
		addToComponents(form, label, Symbol.valueOf("Label4"), lambda$Fn13);
		addToComponents(form, label, Symbol.valueOf("Label5"), lambda$Fn15);
		addToComponents(form, label, Symbol.valueOf("Label6"), lambda$Fn17);
		addToComponents(form, label, Symbol.valueOf("Label7"), lambda$Fn19);
		addToComponents(form, label, Symbol.valueOf("Label8"), lambda$Fn21);
		addToComponents(form, label, Symbol.valueOf("Label9"), lambda$Fn23);
		addToComponents(form, label, Symbol.valueOf("Label10"), lambda$Fn25);
		addToComponents(form, Symbol.valueOf("Clock"), Symbol.valueOf("Clock1"), lambda$Fn27);
		addToFormEnvironment(Symbol.valueOf("Clock1$Timer"), Clock1$Timer);
		addToEvents(Symbol.valueOf("Clock1"), Symbol.valueOf("Timer"));
		addToComponents(form, Symbol.valueOf("AdMob_Rewarded_Video"), Symbol.valueOf("AdMob_Rewarded_Video1"),
				lambda$Fn29);
		addToFormEnvironment(Symbol.valueOf("AdMob_Rewarded_Video1$AdLoaded"), AdMob_Rewarded_Video1$AdLoaded);
		addToEvents(Symbol.valueOf("AdMob_Rewarded_Video1"), Symbol.valueOf("AdLoaded"));

		try {
			// The form goes in first because each component's constructor gets its container by
			// looking up component[0], the rules Symbol. Left unbound, that lookup would give
			// Boolean.FALSE and newInstance would fail.
			addToFormEnvironment(form, this);
			for (Object[] event : events) {
				// Names go over as Strings, such as Clock1 and Timer, which EventDispatcher later
				// hands back to dispatchEvent.
				EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
			}
			for (Object[] component : components) {
				// The type names a class in Form's package, so Label gives
				// com.google.appinventor.components.runtime.Label, built with its Form
				// constructor. Components are created in queue order.
				Object instance = Class.forName(Form.class.getPackageName() + "." + component[1]).getConstructor(Form.class)
						.newInstance(lookupInFormEnvironment((Symbol) component[0]));
				addToFormEnvironment((Symbol) component[2], instance);
				// getField throws for a name with no public field, which ends $define at that
				// point.
				getClass().getField(component[2].toString()).set(this, instance);
			}
			for (Object[] var : globalVars) {
				// Values are computed after every component exists, so a value thunk may read
				// components.
				addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
			}
			lambda$Fn2.apply0();
			// Init thunks run only once every component is in its field, since they reach
			// components through the static rules field.
			for (Object[] component : components) {
				// A false init thunk means the component sets no properties.
				if (component[3] != Boolean.FALSE) {
					((ModuleMethod) component[3]).apply0();
				}
			}
		} catch (Throwable throwable) {
			// Any failure above skips the remaining steps; it is logged and shown as a dialog.
			androidLogForm(throwable);
			processException(throwable);
		}
	}

	/**
	 * Sets the title through the static field, so it works from a static thunk.
	 */
	static Object lambda3() {
		rules.Title("Rules");
		return Values.empty;
	}

	/**
	 * The banner becomes visible only when its AdLoaded handler runs.
	 */
	public Object rules$Initialize() {
		AdMob_Banner1.LoadAd();
		return Values.empty;
	}

	/**
	 * Returning normally makes handle report the event handled.
	 */
	public Object rules$BackPressed() {
		finish();
		return Values.empty;
	}

	static Object lambda4() {
		return lambda5();
	}

	/**
	 * Starts the banner hidden; AdMob_Banner1$AdLoaded makes it visible once an ad arrives.
	 */
	static Object lambda5() {
		rules.AdMob_Banner1.Visible(false);
		return Values.empty;
	}

	public Object AdMob_Banner1$AdLoaded() {
		AdMob_Banner1.Visible(true);
		return Values.empty;
	}

	static Object lambda6() {
		return lambda7();
	}

	/**
	 * Each Label thunk sets one fixed text, from Label1 with Rule 1 through Label10 with Rule 10;
	 * RulesTest expects that order on screen.
	 */
	static Object lambda7() {
		rules.Label1.Text("Rule 1");
		return Values.empty;
	}

	static Object lambda8() {
		return lambda9();
	}

	static Object lambda9() {
		rules.Label2.Text("Rule 2");
		return Values.empty;
	}

	static Object lambda10() {
		return lambda11();
	}

	static Object lambda11() {
		rules.Label3.Text("Rule 3");
		return Values.empty;
	}

	static Object lambda12() {
		return lambda13();
	}

	static Object lambda13() {
		rules.Label4.Text("Rule 4");
		return Values.empty;
	}

	static Object lambda14() {
		return lambda15();
	}

	static Object lambda15() {
		rules.Label5.Text("Rule 5");
		return Values.empty;
	}

	static Object lambda16() {
		return lambda17();
	}

	static Object lambda17() {
		rules.Label6.Text("Rule 6");
		return Values.empty;
	}

	static Object lambda18() {
		return lambda19();
	}

	static Object lambda19() {
		rules.Label7.Text("Rule 7");
		return Values.empty;
	}

	static Object lambda20() {
		return lambda21();
	}

	static Object lambda21() {
		rules.Label8.Text("Rule 8");
		return Values.empty;
	}

	static Object lambda22() {
		return lambda23();
	}

	static Object lambda23() {
		rules.Label9.Text("Rule 9");
		return Values.empty;
	}

	static Object lambda24() {
		return lambda25();
	}

	static Object lambda25() {
		rules.Label10.Text("Rule 10");
		return Values.empty;
	}

	static Object lambda26() {
		return lambda27();
	}

	/**
	 * 10000 ms, so Timer first fires ten seconds after the clock starts.
	 */
	static Object lambda27() {
		rules.Clock1.TimerInterval(10000);
		return Values.empty;
	}

	/**
	 * Turning the timer off before loading means only one tick is handled, so the rewarded ad is
	 * requested once.
	 */
	public Object Clock1$Timer() {
		Clock1.TimerEnabled(false);
		AdMob_Rewarded_Video1.LoadAd();
		return Values.empty;
	}

	static Object lambda28() {
		return lambda29();
	}

	/**
	 * Only sets the unit; the load itself starts in Clock1$Timer.
	 */
	static Object lambda29() {
		rules.AdMob_Rewarded_Video1.AdUnitId("ca-app-pub-3940256099942544/5224354917");
		return Values.empty;
	}

	/**
	 * Shows the ad as soon as it has loaded, without any user action.
	 */
	public Object AdMob_Rewarded_Video1$AdLoaded() {
		AdMob_Rewarded_Video1.ShowAd();
		return Values.empty;
	}
}
