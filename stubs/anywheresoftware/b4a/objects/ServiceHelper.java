// Replacement for the generating tool's runtime: starts the app's starter service with the process.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;

		/** Starts the starter service once; the caller then waits for its layout itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromResume) {
			if (!started) {
				started = true;
				activity.startService(new Intent().setClassName(activity, processBA.packageName + ".starter"));
			}
			return true;
		}
	}
}
