/*
 * Drives the app's screens in Robolectric tests: an activity is built and taken through its
 * lifecycle, the main looper is run so that posted work and layout finish, and views are then
 * found by the string tags their layouts give them. Navigation clicks a tagged view, takes the
 * Intent that the click recorded on the shadow activity, and starts that Intent's class the same
 * way.
 */
package com.ralvilio.Matematica;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Test helper: starts a screen as Android does and reaches its views by their layout tags. */
final class Screen {
	private Screen() {
	}

	/** Starts the activity as Android does and waits for its layout. */
	private static <A extends Activity> A start(Class<A> cls, Intent intent) {
		A activity = Robolectric.buildActivity(cls, intent).setup().get();
		// The 100 ms idle lets handler posts, such as events raised from the UI, run before the
		// caller reads any view.
		idle(100);
		return activity;
	}

	/** Starts the activity that the intent names. */
	static Activity open(Intent intent) throws Exception {
		// The class comes from the intent's component, so only an intent that names an explicit
		// class can be opened here.
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	static main startMain() {
		return start(main.class, null);
	}

	static void idle(long millis) {
		// The main looper is paused under Robolectric, so posted and delayed tasks run only when
		// this advances its clock.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@SuppressWarnings("unchecked")
	static <V extends View> V view(Activity activity, String tag) {
		return (V) activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	static String text(Activity activity, String tag) {
		return ((TextView) view(activity, tag)).getText().toString();
	}

	static void click(Activity activity, String tag) {
		view(activity, tag).performClick();
	}

	static Intent clickAndGetStarted(Activity activity, String tag) {
		click(activity, tag);
		// Takes the recorded start off the shadow's queue; this gives null when the click started
		// nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Starts main, clicks the button with that tag and opens the screen it starts. */
	static Activity openFromMain(String tag) throws Exception {
		return open(clickAndGetStarted(startMain(), tag));
	}

	static boolean shown(Activity activity, String tag) {
		return view(activity, tag).getVisibility() == View.VISIBLE;
	}
}
