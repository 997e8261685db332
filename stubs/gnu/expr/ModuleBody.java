// Stand-in for Kawa's gnu.expr.ModuleBody: only the members that rules$frame calls.
package gnu.expr;

import gnu.mapping.CallContext;

// A module's procedures, told apart by selector; a subclass hands the ones it lacks to these.
public abstract class ModuleBody {
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		throw noSuchProcedure(moduleMethod, 0);
	}

	public Object apply1(ModuleMethod moduleMethod, Object object) {
		throw noSuchProcedure(moduleMethod, 1);
	}

	public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
		throw noSuchProcedure(moduleMethod, 2);
	}

	public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) {
		throw noSuchProcedure(moduleMethod, 4);
	}

	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		return -1;
	}

	public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
		return -1;
	}

	public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
		return -1;
	}

	public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4,
			CallContext callContext) {
		return -1;
	}

	/**
	 * Throws IllegalArgumentException in this stub, whereas Kawa reports a wrong argument count
	 * with gnu.mapping.WrongArguments.
	 */
	static RuntimeException noSuchProcedure(ModuleMethod moduleMethod, int count) {
		return new IllegalArgumentException("no procedure " + moduleMethod.name + " of " + count + " arguments");
	}
}
