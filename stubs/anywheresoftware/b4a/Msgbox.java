// Replacement for the generating tool's runtime: keeps the message box on screen so that a pause
// can close it.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
	public static boolean isDismissing;
	static WeakReference<Dialog> visible;

	public static void show(Dialog dialog) {
		visible = new WeakReference<Dialog>(dialog);
		dialog.show();
	}

	public static void dismiss(boolean all) {
		Dialog d = visible == null ? null : visible.get();
		visible = null;
		if (d != null && d.isShowing()) {
			isDismissing = true;
			d.dismiss();
		}
	}
}
