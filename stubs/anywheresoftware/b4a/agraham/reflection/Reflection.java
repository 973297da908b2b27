// Replacement for a library of the generating tool: calls methods, constructors and fields by name.
// A type named "java.lang.int" means int.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		// Only int maps to a primitive here; the Reflection library also maps the other primitive
		// names, such as java.lang.float.
		return name.equals("java.lang.int") ? int.class : Class.forName(name);
	}

	private static Class<?>[] types(String[] names) throws ClassNotFoundException {
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++)
			types[i] = type(names[i]);
		return types;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	/** Calls a method of one argument, given as text: an int argument is parsed. */
	public Object RunMethod2(String method, String arg, String typeName) throws Exception {
		Object value = type(typeName) == int.class ? (Object) Integer.parseInt(arg) : arg;
		return RunMethod4(method, new Object[] {value}, new String[] {typeName});
	}

	public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
		return Target.getClass().getMethod(method, types(typeNames)).invoke(Target, args);
	}

	public Object CreateObject2(String className, Object[] args, String[] typeNames) throws Exception {
		return Class.forName(className).getConstructor(types(typeNames)).newInstance(args);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}
}
