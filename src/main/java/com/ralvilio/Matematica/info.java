/*
 * Runs a screen that shows the app's info text and sends the user to store pages or to the privacy
 * screen. onCreate installs a BALayout and posts WaitForLayout, which polls until the layout has a
 * width and then calls afterFirstLayout. Only there is the per-activity BA built and the "globals"
 * and "activity_create" events raised, so _globals always runs before _activity_create. The static
 * mostCurrent and processBA are shared by every instance: onResume sets mostCurrent, onPause
 * clears it, and the static handlers reach the controls through it. Each button click ends in
 * _openstore, a message box or StartActivity.
 */
package com.ralvilio.Matematica;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class info extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
	 * the foreground; every static handler below dereferences it.
	 */
	public static info mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance; each
	 * instance's activityBA is linked back to it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backgroundimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _titleimage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _infobutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _app1button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _app2button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _app3button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _moreappsbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _privacybutton = null;
public static String[] _appids = null;
public static String _developerid = "";
public com.ralvilio.Matematica.privacy _privacy = null;
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.ralvilio.Matematica", "com.ralvilio.Matematica.info");
            processBA.loadHtSubs(this.getClass());
        }
        // Stays paused until afterFirstLayout has run the create event.
        processBA.setActivityPaused(true);
		// requestFeature must be called before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to any earlier instance's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The 5 ms delay gives the layout a chance to be measured; WaitForLayout reposts itself
		// until it has a width.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited; in that case only the
        // newer one builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralvilio.Matematica", "com.ralvilio.Matematica.info");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals are set up before the activity's own globals and the create event, which
        // read them.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (info) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in the same process pass false to _activity_create.
		isFirst = false;
		// onPause clears mostCurrent, so if the create handler led to this activity being paused,
		// it must not be marked unpaused here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    public static Class<?> getObject() {
		return info.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // leaves the shared state untouched.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box, such as the one from _infobutton_click, before the activity
		// leaves the foreground.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is still null when the activity resumes before its first layout;
        // afterFirstLayout does the unpausing in that case.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
    static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against a second run once the layout has been handled.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later layout passes keep the size
			// that the create event saw.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public static String  _globals() throws Exception{
// Replaces any wrappers left from an earlier instance, before _activity_create loads the "info"
// layout and styles them.
mostCurrent._backgroundimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._titleimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._infobutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._app1button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._app2button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._app3button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._moreappsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._privacybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Placeholder store ids of the maker's three apps and of the maker's page, to be replaced with the
// real ones before release, as main's ad unit ids are.
_appids = new String[]{"com.example.app1","com.example.app2","com.example.app3"};
_developerid = "0000000000000000000";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _buttonbitmap = null;
mostCurrent._activity.LoadLayout("info",mostCurrent.activityBA);
mostCurrent._titleimage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png").getObject());
mostCurrent._backgroundimage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mathpaper.png").getObject());
// One bitmap is loaded once and shared by all six buttons through _setbutton.
_buttonbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button-blue.png");
_setbutton(mostCurrent._infobutton,"Info",_buttonbitmap);
_setbutton(mostCurrent._app1button,"App 1",_buttonbitmap);
_setbutton(mostCurrent._app2button,"App 2",_buttonbitmap);
_setbutton(mostCurrent._app3button,"App 3",_buttonbitmap);
_setbutton(mostCurrent._moreappsbutton,"Altre App",_buttonbitmap);
_setbutton(mostCurrent._privacybutton,"Privacy",_buttonbitmap);
return "";
}
public static String  _setbutton(anywheresoftware.b4a.objects.ButtonWrapper _button,String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
_button.SetBackgroundImageNew(_bitmap.getObject());
_button.setText(BA.ObjectToCharSequence(_text));
return "";
}
public static String  _openstore(String _uri) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent.getObject());
return "";
}
public static String  _infobutton_click() throws Exception{
// The dialog is async, so the handler returns at once; onPause dismisses it if the screen goes
// away.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Matematica"+"\n"+"Un test a tempo di 7 domande di aritmetica: rispondi giusto, nel minor tempo e con meno errori possibile."),BA.ObjectToCharSequence("Info"),processBA);
return "";
}
public static String  _app1button_click() throws Exception{
// Buttons 1 to 3 map to indices 0 to 2, so _appids must keep at least three entries.
_openstore("market://details?id="+_appids[(int) (0)]);
return "";
}
public static String  _app2button_click() throws Exception{
_openstore("market://details?id="+_appids[(int) (1)]);
return "";
}
public static String  _app3button_click() throws Exception{
_openstore("market://details?id="+_appids[(int) (2)]);
return "";
}
public static String  _moreappsbutton_click() throws Exception{
// Opens the developer page by _developerid instead of a single app's page.
_openstore("market://dev?id="+_developerid);
return "";
}
public static String  _privacybutton_click() throws Exception{
// getObject is a static method, so calling it through _privacy uses only the field's declared
// type, not its value, and hands privacy.class to StartActivity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._privacy.getObject());
return "";
}
}
