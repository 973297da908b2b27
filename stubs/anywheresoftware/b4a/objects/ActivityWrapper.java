// Replacement for the generating tool's runtime: the activity's root panel; loads layouts into it.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/**
	 * Inflates res/layout/<name>, binds each tagged view to the activity's field _<tag> and its
	 * events to the subs that exist, then places the views with designerscripts.LS_<name>.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		String lower = name.toLowerCase(BA.cul);
		BALayout root = getObject();
		int first = root.getChildCount();
		// B4A reads a layout from its .bal file in the assets, while this stub inflates the
		// Android XML layout resource of the lower-case name instead.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(lower, "layout", ba.packageName), root, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < root.getChildCount(); i++)
			bind(root.getChildAt(i), ba, views);
		Class.forName(ba.packageName + ".designerscripts.LS_" + lower)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, root.getLayoutParams().width, root.getLayoutParams().height, BALayout.getDeviceScale());
	}

	private static void bind(View view, final BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		if (view.getTag() instanceof String) {
			final String key = ((String) view.getTag()).toLowerCase(BA.cul);
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(view);
			views.put(key, new LayoutBuilder.ViewWrapperAndAnchor(vw));
			try {
				Field f = ba.activity.getClass().getField("_" + key);
				if (f.get(ba.activity) == null)
					f.set(ba.activity, f.getType().getDeclaredConstructor().newInstance());
				((ViewWrapper<?>) f.get(ba.activity)).setObject(view);
			} catch (NoSuchFieldException e) {
				// A view that the code does not name is only placed.
			}
			if (ba.subExists(key + "_click")) {
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(v, key + "_click");
					}
				});
			}
			if (view instanceof AdapterView && ba.subExists(key + "_itemclick")) {
				((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
						ba.raiseEvent(parent, key + "_itemclick", position, parent.getItemAtPosition(position));
					}
				});
			}
		}
		if (view instanceof BALayout) {
			BALayout panel = (BALayout) view;
			for (int i = 0; i < panel.getChildCount(); i++)
				bind(panel.getChildAt(i), ba, views);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
