// Stand-in for Kawa's gnu.expr.ModuleMethod: only the members that the rules form and its frame call.
package gnu.expr;

// A procedure of a module: a call goes to the module's method of its arity, with this method.
public class ModuleMethod {
	final ModuleBody module;
	public final int selector;
	final Object name;
	// Kawa's encoding: the least argument count, plus the greatest shifted left by 12 (4097: one).
	final int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	public Object apply0() throws Throwable {
		return module.apply0(this);
	}

	public Object apply1(Object object) {
		return module.apply1(this, object);
	}

	public Object apply2(Object object, Object object2) {
		return module.apply2(this, object, object2);
	}

	public Object apply4(Object object, Object object2, Object object3, Object object4) {
		return module.apply4(this, object, object2, object3, object4);
	}

	/**
	 * Three arguments, or more than four, throw in this stub, unlike Kawa's ModuleMethod, which
	 * hands any count to its module's applyN.
	 */
	public Object applyN(Object[] args) throws Throwable {
		switch (args.length) {
		case 0:
			return apply0();
		case 1:
			return apply1(args[0]);
		case 2:
			return apply2(args[0], args[1]);
		case 4:
			return apply4(args[0], args[1], args[2], args[3]);
		}
		throw ModuleBody.noSuchProcedure(this, args.length);
	}
}
