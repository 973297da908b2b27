// Replacement for the generating tool's runtime: a list of items.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	/**
	 * Ready without Initialize, unlike B4A's List.
	 */
	private final java.util.List<Object> list = new ArrayList<Object>();

	public Object Get(int index) {
		return list.get(index);
	}

	public int getSize() {
		return list.size();
	}

	public java.util.List<Object> getObject() {
		return list;
	}
}
