// Replacement for a library of the generating tool: calls a method of an object by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class JavaObject {
	private Object target;

	/** Targets the caller's activity on screen, or else the app's context. */
	public void InitializeContext(BA ba) {
		BA current = ba.getActivityBA();
		target = current != null ? current.activity : ba.context;
	}

	/** Calls the public method of that name that takes as many arguments as given. */
	public Object RunMethod(String method, Object[] args) throws Exception {
		int count = args == null ? 0 : args.length;
		for (Method m : target.getClass().getMethods()) {
			// Matches by name and count only; B4J's JavaObject also matches argument types.
			if (m.getName().equals(method) && m.getParameterTypes().length == count)
				return m.invoke(target, args);
		}
		throw new NoSuchMethodException(method);
	}
}
