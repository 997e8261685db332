/*
 * Routes calls made through Kawa procedure objects to the methods of the owning rules module. Each
 * ModuleMethod carries a selector number. The matchN methods check a call's argument count and,
 * for some selectors, argument types, and record the arguments in a CallContext. The applyN
 * methods switch on the same selector, cast the arguments, and call either a method on $main or a
 * static lambda of rules. Every instance-dispatched case reads the shared $main field, so it must
 * be set before any such call, and selectors not handled here fall through to the ModuleBody
 * superclass.
 */
package io.zaldatec.funproductions30.RUPIYA;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class rules$frame extends ModuleBody {
	/**
	 * The rules instance that receives every non-static dispatch; while it is null, those cases
	 * fail with NullPointerException.
	 */
	rules $main;

	/**
	 * One-argument entry point, where the selector alone picks the target. A failed cast to Symbol
	 * is wrapped in a WrongType that carries the Scheme-level procedure name and the 1-based
	 * argument position, so the caller sees which procedure and argument were rejected instead of
	 * a raw cast error.
	 */
	public Object apply1(ModuleMethod moduleMethod, Object object) {
		try {
			switch (moduleMethod.selector) {
			case 1:
				return this.$main.getSimpleName(object);
			case 2:
				this.$main.androidLogForm(object);
				// Targets that return void produce Values.empty, the empty multiple-values result,
				// rather than null.
				return Values.empty;
			case 4: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					// The 1 is the position of the offending argument within the procedure's
					// argument list.
					throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
				}
				return this.$main.lookupInFormEnvironment(symbol);
			}
			case 6: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "is-bound-in-form-environment", 1, object);
				}
				// The Java boolean is mapped onto the shared Boolean.TRUE and Boolean.FALSE
				// objects, which is how callers receive true and false.
				return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
			}
			case 11:
				this.$main.addToFormDoAfterCreation(object);
				return Values.empty;
			case 12:
				this.$main.sendError(object);
				return Values.empty;
			case 13:
				this.$main.processException(object);
				return Values.empty;
			}
			// Selectors not listed in this switch, such as 3 or 5, go to the superclass.
			return super.apply1(moduleMethod, object);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Match phase for one-argument calls. A result of 0 means the call is accepted, and the
	 * argument, the method (proc) and the argument count (pc) are stored for the later apply. A
	 * negative result rejects the call before any target runs.
	 */
	public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
		switch (moduleMethod.selector) {
		case 1:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 2:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 4:
			// Selectors 4 and 6 accept only a Symbol here, mirroring the casts in apply1, so a
			// non-symbol argument is rejected at match time rather than raising WrongType during
			// apply.
			if (object instanceof Symbol) {
				callContext.value1 = object;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			return -786431;
		case 6:
			if (object instanceof Symbol) {
				callContext.value1 = object;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			return -786431;
		case 11:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 12:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 13:
			if (object instanceof rules) {
				callContext.value1 = object;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			return -786431;
		default:
			// Selectors not listed here are left to the superclass.
			return super.match1(moduleMethod, object, callContext);
		}
	}

	/**
	 * Two-argument entry point. Selector 4 also appears in apply1, so lookup-in-form-environment
	 * can be called with a symbol alone or with a symbol plus a second value, and the argument
	 * count decides which overload of lookupInFormEnvironment runs.
	 */
	public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
		try {
			switch (moduleMethod.selector) {
			case 3: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "add-to-form-environment", 1, object);
				}
				this.$main.addToFormEnvironment(symbol, object2);
				return Values.empty;
			}
			case 4: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
				}
				return this.$main.lookupInFormEnvironment(symbol, object2);
			}
			case 7: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "add-to-global-var-environment", 1, object);
				}
				this.$main.addToGlobalVarEnvironment(symbol, object2);
				return Values.empty;
			}
			// Selectors 8, 10 and 16 pass both arguments through uncast, leaving any type checks
			// to the target.
			case 8:
				this.$main.addToEvents(object, object2);
				return Values.empty;
			case 10:
				this.$main.addToGlobalVars(object, object2);
				return Values.empty;
			case 16:
				return this.$main.lookupHandler(object, object2);
			}
			return super.apply2(moduleMethod, object, object2);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Same scheme as match1, but the first two CallContext values are filled and pc is set to 2.
	 */
	public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
		switch (moduleMethod.selector) {
		case 3:
			if (object instanceof Symbol) {
				callContext.value1 = object;
				callContext.value2 = object2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			return -786431;
		case 4:
			if (object instanceof Symbol) {
				callContext.value1 = object;
				callContext.value2 = object2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			return -786431;
		case 7:
			if (object instanceof Symbol) {
				callContext.value1 = object;
				callContext.value2 = object2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			return -786431;
		case 8:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 10:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 16:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		default:
			return super.match2(moduleMethod, object, object2, callContext);
		}
	}

	/**
	 * Four-argument entry point. For selectors 14 and 15 each argument is cast in order, so the
	 * first bad argument is reported with its position from 1 to 4 and later arguments are not
	 * examined.
	 */
	public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) {
		try {
			switch (moduleMethod.selector) {
			case 9:
				this.$main.addToComponents(object, object2, object3, object4);
				return Values.empty;
			case 14: {
				Component component;
				try {
					component = (Component) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 1, object);
				}
				String componentName;
				try {
					componentName = (String) object2;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 2, object2);
				}
				String eventName;
				try {
					eventName = (String) object3;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 3, object3);
				}
				Object[] args;
				try {
					args = (Object[]) object4;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 4, object4);
				}
				// The boolean returned by dispatchEvent is boxed into the shared Boolean
				// constants.
				return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE
						: Boolean.FALSE;
			}
			case 15: {
				Component component;
				try {
					component = (Component) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchGenericEvent", 1, object);
				}
				String eventName;
				try {
					eventName = (String) object2;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchGenericEvent", 2, object2);
				}
				// This is a reference comparison, so only the Boolean.FALSE object counts as
				// false. Any other value, including null or a separately constructed false
				// Boolean, gives true, which matches Scheme, where only #f is false.
				boolean notAlreadyHandled = object3 != Boolean.FALSE;
				Object[] args;
				try {
					args = (Object[]) object4;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchGenericEvent", 4, object4);
				}
				this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
				return Values.empty;
			}
			}
			return super.apply4(moduleMethod, object, object2, object3, object4);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Match phase for four-argument calls; selector 9 accepts any four values without a type
	 * check.
	 */
	public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4,
			CallContext callContext) {
		switch (moduleMethod.selector) {
		case 9:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.value3 = object3;
			callContext.value4 = object4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		case 14:
			if (!(object instanceof rules)) {
				return -786431;
			}
			callContext.value1 = object;
			if (!(object2 instanceof Component)) {
				return -786430;
			}
			callContext.value2 = object2;
			if (!(object3 instanceof String)) {
				return -786429;
			}
			callContext.value3 = object3;
			if (!(object4 instanceof String)) {
				return -786428;
			}
			callContext.value4 = object4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		case 15:
			if (!(object instanceof rules)) {
				return -786431;
			}
			callContext.value1 = object;
			if (!(object2 instanceof Component)) {
				return -786430;
			}
			callContext.value2 = object2;
			if (!(object3 instanceof String)) {
				return -786429;
			}
			callContext.value3 = object3;
			callContext.value4 = object4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		}
		return super.match4(moduleMethod, object, object2, object3, object4, callContext);
	}

	/**
	 * Zero-argument entry point for selectors 17 to 50. Some cases call static lambdas of rules
	 * that need no instance, while others call methods on $main. There is no catch here; failures
	 * propagate directly through the declared throws Throwable.
	 */
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		switch (moduleMethod.selector) {
		case 17:
			return rules.lambda2();
		case 18:
			// $define returns nothing, so the call yields Values.empty.
			this.$main.$define();
			return Values.empty;
		case 19:
			return rules.lambda3();
		case 20:
			return this.$main.rules$Initialize();
		case 21:
			return this.$main.rules$BackPressed();
		case 22:
			return rules.lambda4();
		case 23:
			return rules.lambda5();
		case 24:
			return this.$main.AdMob_Banner1$AdLoaded();
		case 25:
			return rules.lambda6();
		case 26:
			return rules.lambda7();
		case 27:
			return rules.lambda8();
		case 28:
			return rules.lambda9();
		case 29:
			return rules.lambda10();
		case 30:
			return rules.lambda11();
		case 31:
			return rules.lambda12();
		case 32:
			return rules.lambda13();
		case 33:
			return rules.lambda14();
		case 34:
			return rules.lambda15();
		case 35:
			return rules.lambda16();
		case 36:
			return rules.lambda17();
		case 37:
			return rules.lambda18();
		case 38:
			return rules.lambda19();
		case 39:
			return rules.lambda20();
		case 40:
			return rules.lambda21();
		case 41:
			return rules.lambda22();
		case 42:
			return rules.lambda23();
		case 43:
			return rules.lambda24();
		case 44:
			return rules.lambda25();
		case 45:
			return rules.lambda26();
		case 46:
			return rules.lambda27();
		case 47:
			return this.$main.Clock1$Timer();
		case 48:
			return rules.lambda28();
		case 49:
			return rules.lambda29();
		case 50:
			return this.$main.AdMob_Rewarded_Video1$AdLoaded();
		}
		return super.apply0(moduleMethod);
	}

	/**
	 * Every selector from 17 to 50 is accepted unconditionally because there are no arguments to
	 * check; pc is set to 0 and no value slots are filled.
	 */
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		switch (moduleMethod.selector) {
		case 17:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 18:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 19:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 20:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 21:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 22:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 23:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 24:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 25:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 26:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 27:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 28:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 29:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 30:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 31:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 32:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 33:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 34:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 35:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 36:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 37:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 38:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 39:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 40:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 41:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 42:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 43:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 44:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 45:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 46:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 47:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 48:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 49:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 50:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		}
		// Selectors not listed here are left to the superclass.
		return super.match0(moduleMethod, callContext);
	}

	// Rethrows any throwable without declaring it as checked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to the type variable has no effect at run time, so the original throwable
		// object is thrown with its own type. The declared RuntimeException return type lets
		// callers write throw rethrow$(...), which satisfies the compiler's flow analysis even
		// though this method never returns normally.
		throw (T) thrown;
	}
}
