/*
 * Runs a seven-question arithmetic quiz in an activity and bridges the Android lifecycle to the BA
 * event system. onCreate builds a process-wide BA and then polls until the first layout pass. It
 * then creates a per-activity BA and raises activity_create and activity_resume, which reach the
 * static underscore handlers below. Quiz state lives in static fields shared by all instances:
 * okbutton_click moves _questionindex from 0 (idle) through 1..7, generatequestion sets
 * _expectedanswer, and the last correct answer shows the summary panel, saves a record to a file
 * and resets the counters. Static handlers reach views only through mostCurrent, so they must run
 * while an instance is current.
 */
package com.ralvilio.Matematica;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler reads widgets
	 * through it, so a handler that runs while it is null would fail.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate; WaitForLayout sets it, so afterFirstLayout() runs once per
	 * created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; afterFirstLayout passes it as the
	 * firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process_globals of every module once per process, no
     * matter how many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate from the application context and kept across activity instances;
	 * it dispatches every event raised here.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout; it is null until then, which onResume uses to tell
	 * whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached on the first key press; null means the handler lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Ticks every 1000 ms into timer1_tick; it is enabled only while a test is running.
 */
public static Timer _clocktimer = null;
public static StringUtils _stringutils = null;
/**
 * Fires once 5000 ms after create or resume to try the interstitial, then disables itself.
 */
public static Timer _intertimer = null;
/**
 * 0 means no test is running; 1..7 is the question on screen.
 */
public static int _questionindex = 0;
/**
 * Compared as text against the answer field in okbutton_click.
 */
public static int _expectedanswer = 0;
public static int _totalquestions = 0;
public static int _errorcount = 0;
public static int _seconds = 0;
public static int _minutes = 0;
public static String _dayofmonth = "";
public static String _monthnumber = "";
public static String _monthname = "";
public static String _yearstring = "";
/**
 * 100 slots that mirror the lines of the results file written by _saveresults.
 */
public static String[] _results = null;
public anywheresoftware.b4a.objects.LabelWrapper _introlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _mathlabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _okbutton = null;
public anywheresoftware.b4a.objects.EditTextWrapper _resultfield = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _titleimage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitbutton = null;
/**
 * Re-initialized several times in _activity_create; each background is taken from it before the
 * next image is loaded.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _buttonbitmap = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progresstest = null;
public anywheresoftware.b4a.objects.LabelWrapper _errorslabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _questionnumblabel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backgroundimage = null;
public anywheresoftware.b4a.objects.LabelWrapper _timelabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltitlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _listbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _datelabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _infobutton = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitial = null;
public com.ralvilio.Matematica.list _list = null;
public com.ralvilio.Matematica.info _info = null;
public com.ralvilio.Matematica.privacy _privacy = null;
public com.ralvilio.Matematica.starter _starter = null;

@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA and loads its table of handlers.
        // A later creation instead finishes an older instance that paused without finishing, so
        // that only one instance stays alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.ralvilio.Matematica", "com.ralvilio.Matematica.main");
            processBA.loadHtSubs(this.getClass());
            // The display density is registered once, and the layout uses it to scale dip values.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check skips a cleared reference and avoids finishing the instance that is being
			// created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout has finished creation, so that
        // events do not reach a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before any content is set, so this step has to come
		// before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the reference to the previous activity's BA until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout started below runs again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter-service helper receives wl; the 5 ms layout poll is started here only when
        // the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; this stale one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralvilio.Matematica", "com.ralvilio.Matematica.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before any views are created for this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, and CREATE hands over the BA
        // objects and the activity wrapper before the wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ralvilio.Matematica.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals, and _activity_create uses the timers, the
        // StringUtils and the view wrappers these two calls create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The create handler receives isFirst, which is then cleared so that later creations
        // report false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler may have led to another instance becoming
		// current.
		if (this != mostCurrent)
			return;
        // The first resume is raised here because onResume skipped it while activityBA was still
        // null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection to rebuild the options menu, so that items added during
				// activity_create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; onCreateOptionsMenu turns each stored item into a menu
		// entry.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and it is found by reflection; any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace(); 
        }
		// A hook that returns true takes over the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar are shown in the action bar when there is room; on
                    // older API levels this step is skipped.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button press becomes activity_actionbarhomeclick and is consumed; every other item
    // goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lowercased event name of one menu item and raises "<name>_click" with the item's
	 * title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Returns true when the key was consumed and null when the superclass should handle it; it
     * never returns false.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the activity_keypress handler runs
			// later from the handler queue, not inside this call.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Every other key, and Back on older versions, is handled synchronously, so a
				// false result falls through to the superclass.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the key was consumed. A false result for Back finishes
			// the activity; for example, _activity_keypress returns false when the panel is
			// hidden, so Back closes the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null from the handler means no one consumed the key, so default Android handling
        // applies.
        if (onKeyDownHandler(keyCode, event) == null)
			return super.onKeyDown(keyCode, event);
		else
			return true;
    }
    @Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Mirrors the key-down path: a hook can consume the key first, the activity_keyup lookup
		// is cached, and a null or true result from the handler consumes it.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that getIntent returns the newest intent rather than the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when creation never reached afterFirstLayout, so there is nothing to
        // pause.
        if (_activity == null)
            return;
		// A stale instance that is no longer current raises no pause event.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that static handlers and a pending ResumeMessage do not act on a paused
        // instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restores the current-instance pointer that onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so that activity_resume runs after onResume returns. It checks that the
     * instance is still current once before leaving the paused state and again before raising the
     * event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Re-posts itself every 5 ms until the layout has a non-zero width, then runs afterFirstLayout
     * on the current instance once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are pinned into the layout params, so later views are
			// placed against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results are passed to processBA first and then to the hook, which receives only the
         // request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
    private static void initializeGlobals() {
        // Raises the "globals" event, which runs _globals and creates fresh view wrappers and quiz
        // state for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Android passes permissions and grantResults as parallel arrays, so the same index i is used
    // for both.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // One activity_permissionresult event is raised for each permission.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
    
}
/**
 * ORs the mostCurrent pointer of each of the four activity modules, so it is true while any one of
 * them has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (mostCurrent != null);
vis = vis | (list.mostCurrent != null);
vis = vis | (info.mostCurrent != null);
vis = vis | (privacy.mostCurrent != null);
return vis;}
public static void initializeProcessGlobals() {
                // The flag is set before the calls, so a second call never reruns them. Any
                // checked exception is rethrown as a RuntimeException, and the modules are
                // initialized in the order main, list, info, privacy, starter.
                if (main.processGlobalsRun == false) {
                    main.processGlobalsRun = true;
                    try {
                        		
        _process_globals();
list._process_globals();
info._process_globals();
privacy._process_globals();
starter._process_globals();
                    } catch (Exception e) {
			throw new RuntimeException(e);
		}
                }
}
/**
 * Loads the "Main" layout and sets up an idle quiz screen with question 0, zero errors and the
 * clock at zero. It also starts the interstitial timer and loads the ads; the clock timer is only
 * initialized here and starts on the first OK press.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// The interstitial timer is enabled now, and timerinter_tick switches it off after its first tick.
_intertimer.Initialize(processBA,"timerInter",(long) (5000));
_intertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// _loadcurrentdate has to run first because _setmonthname reads _monthnumber; for example March
// gives "3", which gives "Marzo".
_loadcurrentdate();
_setmonthname();
mostCurrent._datelabel.setText(BA.ObjectToCharSequence(_dayofmonth+" "+_monthname+" "+_yearstring));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The clock timer is only prepared here; okbutton_click enables it when a test starts.
_clocktimer.Initialize(processBA,"timer1",(long) (1000));
mostCurrent._timelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_seconds = (int) (0);
_minutes = (int) (0);
mostCurrent._timelabel.setText(BA.ObjectToCharSequence("Tempo: 00m: 00s"));
_errorcount = (int) (0);
mostCurrent._errorslabel.setText(BA.ObjectToCharSequence("Errori: "+BA.NumberToString(_errorcount)));
mostCurrent._progresstest.setProgress((int) (0));
// _totalquestions must be set before _setprogressmax, which reads it: the bar's maximum becomes 7,
// and each correct answer adds 1.
_totalquestions = (int) (7);
_setprogressmax();
mostCurrent._resultfield.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._resultfield.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._resultfield.setHint("Scrivi qui la tua risposta");
mostCurrent._resultfield.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._introlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._mathlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._errorslabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._questionnumblabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// A left-to-right gradient between two blues with rounded 23 dip corners becomes the fill of the
// progress bar.
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(211,223,233),anywheresoftware.b4a.keywords.Common.Colors.RGB(58,153,233)});
_gradient.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23))));
_setprogressdrawable(mostCurrent._progresstest,_gradient.getObject());
_questionindex = (int) (0);
mostCurrent._questionnumblabel.setText(BA.ObjectToCharSequence("Domanda N°: "+BA.NumberToString(_questionindex)));
// The fitting helpers measure against the view's current height, so they run after LoadLayout has
// sized the views.
_fitbuttontext(mostCurrent._okbutton,"OK!");
_fitbuttontext(mostCurrent._panelbutton,"Chiudi");
mostCurrent._titleimage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png").getObject());
mostCurrent._backgroundimage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mathpaper.png").getObject());
_fitbuttontext(mostCurrent._exitbutton,"EXIT!");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("mathpaper"));
_fitlabeltext(mostCurrent._introlabel,"Clicca Ok per cominciare");
// Each background is applied before _buttonbitmap is re-initialized with the next image, so the
// three main buttons share button-blue.png.
mostCurrent._buttonbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button-blue.png");
mostCurrent._okbutton.SetBackgroundImageNew(mostCurrent._buttonbitmap.getObject());
mostCurrent._panelbutton.SetBackgroundImageNew(mostCurrent._buttonbitmap.getObject());
mostCurrent._exitbutton.SetBackgroundImageNew(mostCurrent._buttonbitmap.getObject());
mostCurrent._buttonbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"infoButton.png");
mostCurrent._infobutton.SetBackgroundImageNew(mostCurrent._buttonbitmap.getObject());
mostCurrent._buttonbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list.png");
mostCurrent._listbutton.SetBackgroundImageNew(mostCurrent._buttonbitmap.getObject());
mostCurrent._buttonbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"panelBack.png");
mostCurrent._panel1.SetBackgroundImageNew(mostCurrent._buttonbitmap.getObject());
mostCurrent._paneltitlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._panellabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Ads are set up last, after the layout has been loaded into the activity.
_initializeads();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key only closes the results panel when it is shown
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Returning true consumes Back, so the panel is closed without leaving the activity.
if (mostCurrent._panel1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Returning false makes HandleKeyDelayed finish the activity when the key is Back.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Re-enabling the timer gives one more interstitial attempt 5 s after every resume.
_intertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _setmonthname() throws Exception{
// switchObjectToInt returns the index of the first matching string; for example "1" gives 0, which
// gives Gennaio. When nothing matches, _monthname keeps its previous value.
switch (BA.switchObjectToInt(_monthnumber,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9),BA.NumberToString(10),BA.NumberToString(11),BA.NumberToString(12))) {
case 0: {
_monthname = "Gennaio";
 break; }
case 1: {
_monthname = "Febbraio";
 break; }
case 2: {
_monthname = "Marzo";
 break; }
case 3: {
_monthname = "Aprile";
 break; }
case 4: {
_monthname = "Maggio";
 break; }
case 5: {
_monthname = "Giugno";
 break; }
case 6: {
_monthname = "Luglio";
 break; }
case 7: {
_monthname = "Agosto";
 break; }
case 8: {
_monthname = "Settembre";
 break; }
case 9: {
_monthname = "Ottobre";
 break; }
case 10: {
_monthname = "Novembre";
 break; }
case 11: {
_monthname = "Dicembre";
 break; }
}
;
return "";
}
public static String  _initializeads() throws Exception{
int _adheight = 0;
// A smart banner is created first; its height is chosen below and the view is then added to the
// activity.
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"bannerad","ca-app-pub-0000000000000000/0000000000",mostCurrent._banner.SIZE_SMART_BANNER);
// Banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// On screens smaller than 6 the banner is 32 dip in landscape (width greater than height) and 50
// dip in portrait; larger screens get 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner is placed at the bottom and spans the full width: its top is 100%y minus the height,
// so a 50 dip banner starts 50 dip above the bottom edge.
mostCurrent._activity.AddView(mostCurrent._banner.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._banner.LoadAd();
// The interstitial is loaded now so that it can be ready when timerinter_tick tries to show it.
mostCurrent._interstitial.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._interstitial.LoadAd();
return "";
}
public static String  _showinterstitial() throws Exception{
// An ad that is not yet ready is skipped, and the disabled timer makes no retry until the next
// resume.
if (mostCurrent._interstitial.getReady()) { 
mostCurrent._interstitial.Show(mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the label text and _expectedanswer for the current _questionindex; an index outside 1..7
 * leaves both unchanged. Rnd excludes its upper bound, so Rnd(1,101) gives 1..100 and Rnd(1,10)
 * gives 1..9.
 */
public static String  _generatequestion() throws Exception{
int _n1 = 0;
int _n2 = 0;
int _n3 = 0;
int _n4 = 0;
if (_questionindex==1) { 
_n1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_n2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_n3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_fitlabeltext(mostCurrent._mathlabel,""+BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2));
_expectedanswer = (int) (_n1+_n2);
 }else if(_questionindex==2) { 
_n1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_n2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_n3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_fitlabeltext(mostCurrent._mathlabel,""+BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" - "+BA.NumberToString(_n3));
_expectedanswer = (int) (_n1+_n2-_n3);
 }else if(_questionindex==3) { 
_n1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_fitlabeltext(mostCurrent._mathlabel,"("+BA.NumberToString(_n1)+" X "+BA.NumberToString(_n2)+") - "+BA.NumberToString(_n3));
_expectedanswer = (int) ((_n1*_n2)-_n3);
 }else if(_questionindex==4) { 
_n1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_fitlabeltext(mostCurrent._mathlabel,"(("+BA.NumberToString(_n1)+" X "+BA.NumberToString(_n2)+") X "+BA.NumberToString(_n1)+") + "+BA.NumberToString(_n3));
_expectedanswer = (int) ((_n1*_n2*_n1)+_n3);
 }else if(_questionindex==5) { 
_n1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n4 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_fitlabeltext(mostCurrent._mathlabel,"(("+BA.NumberToString(_n1)+" X "+BA.NumberToString(_n2)+") - ("+BA.NumberToString(_n1)+" X "+BA.NumberToString(_n3)+") + "+BA.NumberToString(_n4));
_expectedanswer = (int) ((_n2*_n1)-(_n1*_n3)+_n4);
 }else if(_questionindex==6) { 
_n1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n4 = anywheresoftware.b4a.keywords.Common.Rnd((int) (10),(int) (101));
_fitlabeltext(mostCurrent._mathlabel,"(("+BA.NumberToString(_n1)+" X "+BA.NumberToString(_n2)+") + ("+BA.NumberToString(_n4)+" - "+BA.NumberToString(_n3)+")) + "+BA.NumberToString(_n1));
_expectedanswer = (int) ((_n1*_n2)+(_n4-_n3)+_n1);
 }else if(_questionindex==7) { 
_n1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_n4 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101));
_fitlabeltext(mostCurrent._mathlabel,"(("+BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+") X ("+BA.NumberToString(_n1)+" + "+BA.NumberToString(_n3)+")) - "+BA.NumberToString(_n1)+" + "+BA.NumberToString(_n4));
_expectedanswer = (int) ((_n2+_n1)*(_n3+_n1)-_n1+_n4);
 };
// The expected answer is written to the log each time a question is generated.
anywheresoftware.b4a.keywords.Common.LogImpl("21310810","Risultato: "+BA.NumberToString(_expectedanswer),0);
return "";
}
/**
 * Calls finishAffinity on the context through JavaObject, which closes this activity and the
 * activities below it in the same task.
 */
public static String  _exitbutton_click() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Stores the date parts as plain strings without zero padding, so day 5 of month 3 gives "5" and
 * "3".
 */
public static String  _loadcurrentdate() throws Exception{
int _y = 0;
int _m = 0;
int _d = 0;
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_monthnumber = BA.NumberToString(_m);
_dayofmonth = BA.NumberToString(_d);
_yearstring = BA.NumberToString(_y);
return "";
}
/**
 * Runs on each activity creation through the "globals" event. It creates new view wrappers and
 * resets the quiz counters, and it replaces _results with 100 empty strings.
 */
public static String  _globals() throws Exception{
mostCurrent._introlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mathlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._okbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._resultfield = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._titleimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._exitbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_questionindex = (int) (0);
_expectedanswer = (int) (0);
mostCurrent._progresstest = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._errorslabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._questionnumblabel = new anywheresoftware.b4a.objects.LabelWrapper();
_totalquestions = (int) (0);
_errorcount = (int) (0);
mostCurrent._backgroundimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_seconds = 0;
_minutes = 0;
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_dayofmonth = "";
_monthnumber = "";
_monthname = "";
_yearstring = "";
_results = new String[(int) (100)];
java.util.Arrays.fill(_results,"");
mostCurrent._listbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._datelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infobutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitial = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Loads the next interstitial as soon as one is closed, so a later tick can show it.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._interstitial.LoadAd();
return "";
}
public static String  _infobutton_click() throws Exception{
// The info and list buttons only start their activities; quiz state stays in the static fields
// here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._info.getObject());
return "";
}
public static String  _listbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._list.getObject());
return "";
}
/**
 * Has three paths: when idle, a press starts a test; with a test running, a press checks the
 * answer, then either advances the quiz or finishes the test; a wrong answer only counts an error.
 */
public static String  _okbutton_click() throws Exception{
String _minuteword = "";
String _secondword = "";
String _errorword = "";
// Starting a test shows question 1 and starts the clock; counters were already zeroed by create or
// by the end of the last test.
if (_questionindex==0) { 
_questionindex = (int) (1);
mostCurrent._questionnumblabel.setText(BA.ObjectToCharSequence("Domanda N°: "+BA.NumberToString(_questionindex)));
_generatequestion();
_fitlabeltext(mostCurrent._introlabel,"Scrivi il risultato nella finestra blue e Clicca Ok");
_clocktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_fitbuttontext(mostCurrent._okbutton,"OK!");
 } else 
{ if ((mostCurrent._resultfield.getText()).equals(BA.NumberToString(_expectedanswer))) { 
mostCurrent._resultfield.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Risposta Giusta!"),anywheresoftware.b4a.keywords.Common.True);
_questionindex = (int) (_questionindex+1);
mostCurrent._questionnumblabel.setText(BA.ObjectToCharSequence("Domanda N°: "+BA.NumberToString(_questionindex)));
// The bar gains 1 per correct answer, so after question 7 it reaches the maximum of 7.
mostCurrent._progresstest.setProgress((int) (mostCurrent._progresstest.getProgress()+1));
// The index was just incremented: a correct answer on question 7 gives 8, which is not below 8, so
// the test ends.
if (_questionindex<_totalquestions+1) { 
_generatequestion();
 }else {
// Test finished: show the summary panel and reset counters
// Uses the singular Italian word only when the value is exactly 1.
if (_minutes==1) { 
_minuteword = "minuto";}
else {
_minuteword = "minuti";};
if (_seconds==1) { 
_secondword = "secondo";}
else {
_secondword = "secondi";};
if (_errorcount==1) { 
_errorword = "errore";}
else {
_errorword = "errori";};
mostCurrent._mathlabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._resultfield.setText(BA.ObjectToCharSequence(""));
_fitbuttontext(mostCurrent._okbutton,"Nuovo Test");
mostCurrent._questionnumblabel.setText(BA.ObjectToCharSequence("Domanda N°: "));
// The summary is graded by error count: 0 errors, 1 or 2 errors, or 3 and more; the last two share
// the same title.
if (_errorcount==0) { 
_fitlabeltext(mostCurrent._paneltitlelabel,"Complimenti!");
_fitlabeltext(mostCurrent._panellabel,"Il test è terminato, hai risposto a un totale di "+BA.NumberToString(_totalquestions)+" domande senza commettere errori in "+BA.NumberToString(_minutes)+" "+_minuteword+" e "+BA.NumberToString(_seconds)+" "+_secondword+". Sei un drago della matematica");
 }else {
if (_errorcount<3) { 
_fitlabeltext(mostCurrent._paneltitlelabel,"Bel Lavoro");
_fitlabeltext(mostCurrent._panellabel,"Il test è terminato, hai risposto a un totale di "+BA.NumberToString(_totalquestions)+" domande con un totale di "+BA.NumberToString(_errorcount)+" "+_errorword+" in "+BA.NumberToString(_minutes)+" "+_minuteword+" e "+BA.NumberToString(_seconds)+" "+_secondword+". Potresti fare di meglio");
 }else {
_fitlabeltext(mostCurrent._paneltitlelabel,"Bel Lavoro");
_fitlabeltext(mostCurrent._panellabel,"Il test è terminato, hai risposto a un totale di "+BA.NumberToString(_totalquestions)+" domande con un totale di "+BA.NumberToString(_errorcount)+" "+_errorword+" in "+BA.NumberToString(_minutes)+" "+_minuteword+" e "+BA.NumberToString(_seconds)+" "+_secondword+". Devi studiare di più");
 };
 };
// The record is saved before the counters are zeroed below, since it uses the current minutes,
// seconds and errors.
_saveresults(_minutes,_seconds,_errorcount);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Stopping the clock here freezes the time that the summary and the record show.
_clocktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Returning to 0 means the next OK press starts a new test.
_questionindex = (int) (0);
mostCurrent._progresstest.setProgress(_questionindex);
_errorcount = (int) (0);
mostCurrent._errorslabel.setText(BA.ObjectToCharSequence("Errori: "+BA.NumberToString(_errorcount)));
_seconds = (int) (0);
_minutes = (int) (0);
mostCurrent._timelabel.setText(BA.ObjectToCharSequence("Tempo: 00m: 00s"));
_fitlabeltext(mostCurrent._introlabel,"Clicca \"Nuovo Test\" per cominciare");
};
 }else {
// A wrong answer leaves the index and the answer field unchanged, so the same question stays on
// screen until it is answered correctly.
_errorcount = (int) (_errorcount+1);
mostCurrent._errorslabel.setText(BA.ObjectToCharSequence("Errori: "+BA.NumberToString(_errorcount)));
// The singular word is used only when the count is exactly 1.
_errorword = _errorcount==1 ? "errore" : "errori";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("La risposta alla domanda n° "+BA.NumberToString(_questionindex)+" è sbagliata! Hai accumulato un totale di "+BA.NumberToString(_errorcount)+" "+_errorword+"."),BA.ObjectToCharSequence("Attenzione"),processBA);
 };
 };
return "";
}
public static String  _panelbutton_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
// The timers and StringUtils are created once per process, so a timer tick keeps working across
// activity instances.
_clocktimer = new anywheresoftware.b4a.objects.Timer();
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_intertimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
// Stores a result in the first free slot ("0"); when all 100 slots are used, shifts the list and appends at the end.
public static String  _saveresults(int _minuti,int _secondi,int _errori) throws Exception{
anywheresoftware.b4a.objects.collections.List _resultlist = null;
int _i = 0;
boolean _saved = false;
int _k = 0;
// Each record has the form day|month|year|minutes|seconds|errors; for example 2 minutes, 7 seconds
// and 1 error give a record ending in "|2|7|1". The file is kept under the external root in the
// folder "matematica".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"matematica/ListResults.txt")) { 
_resultlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"matematica/ListResults.txt");
{
final int step9 = 1;
final int limit9 = (int) (99);
// Expects the file to hold at least 100 lines, as this method always writes. The first slot equal
// to "0" takes the new record, and _saved stops later "0" slots from being filled too.
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
_results[_i] = BA.ObjectToString(_resultlist.Get(_i));
if ((_results[_i]).equals("0") && _saved==anywheresoftware.b4a.keywords.Common.False) { 
_results[_i] = _dayofmonth+"|"+_monthnumber+"|"+_yearstring+"|"+BA.NumberToString(_minuti)+"|"+BA.NumberToString(_secondi)+"|"+BA.NumberToString(_errori);
_saved = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// When no "0" slot was found, every entry moves down one place, so slot 1 goes to slot 0, the
// oldest record in slot 0 is dropped and the new record takes slot 99.
if (_saved==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step22 = 1;
final int limit22 = (int) (99);
for (_k = (int) (1); (step22 > 0 && _k <= limit22) || (step22 < 0 && _k >= limit22); _k = ((int)(0 + _k + step22))) {
_results[(int) (_k-1)] = _results[_k];
 }
};
_results[(int) (99)] = _dayofmonth+"|"+_monthnumber+"|"+_yearstring+"|"+BA.NumberToString(_minuti)+"|"+BA.NumberToString(_secondi)+"|"+BA.NumberToString(_errori);
 };
// All 100 slots are written back, so the file keeps a fixed length of 100 lines.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"matematica/ListResults.txt",anywheresoftware.b4a.keywords.Common.ArrayToList(_results));
 }else {
{
// With no file yet, all 100 slots are set to "0", the free marker, and the record goes into slot
// 0.
final int step30 = 1;
final int limit30 = (int) (99);
for (_i = (int) (0); (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30))) {
_results[_i] = "0";
 }
};
_results[(int) (0)] = _dayofmonth+"|"+_monthnumber+"|"+_yearstring+"|"+BA.NumberToString(_minuti)+"|"+BA.NumberToString(_secondi)+"|"+BA.NumberToString(_errori);
// The folder is created before the first write of the file.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"matematica");
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"matematica/ListResults.txt",anywheresoftware.b4a.keywords.Common.ArrayToList(_results));
 };
return "";
}
/**
 * Sets the text and then searches for a text size. It starts at 72 and halves the step on each
 * pass. It raises the size by the step when the text fits the button and lowers it when the text
 * is too tall, then subtracts 6 either way. For example, text too tall at 72 gives 72-36-6 = 30;
 * if 30 fits, the next pass gives 30+18-6 = 42. The loop ends only when the step is at most 0.5
 * and the last measured height fits.
 */
public static String  _fitbuttontext(anywheresoftware.b4a.objects.ButtonWrapper _button,String _text) throws Exception{
float _step = 0f;
int _newheight = 0;
_button.setText(BA.ObjectToCharSequence(_text));
_button.setTextSize((float) (72));
_step = _button.getTextSize();
_newheight = _stringutils.MeasureMultilineTextHeight(_button.getObject(),BA.ObjectToCharSequence(_text));
while (_step>0.5 || _newheight>_button.getHeight()) {
_step = (float) (_step/(double)2);
_newheight = _stringutils.MeasureMultilineTextHeight(_button.getObject(),BA.ObjectToCharSequence(_text));
if (_newheight>_button.getHeight()) { 
_button.setTextSize((float) (_button.getTextSize()-_step));
_button.setTextSize((float) (_button.getTextSize()-6));
 }else {
_button.setTextSize((float) (_button.getTextSize()+_step));
_button.setTextSize((float) (_button.getTextSize()-6));
 };
 }
;
return "";
}
/**
 * Uses the same halving search as _fitbuttontext but subtracts 1 instead of 6 on each pass. For
 * example, text too tall at 72 gives 72-36-1 = 35, and if 35 fits, the next pass gives 35+18-1 =
 * 52.
 */
public static String  _fitlabeltext(anywheresoftware.b4a.objects.LabelWrapper _label,String _text) throws Exception{
float _step = 0f;
int _newheight = 0;
_label.setText(BA.ObjectToCharSequence(_text));
_label.setTextSize((float) (72));
_step = _label.getTextSize();
_newheight = _stringutils.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_text));
while (_step>0.5 || _newheight>_label.getHeight()) {
_step = (float) (_step/(double)2);
_newheight = _stringutils.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_text));
if (_newheight>_label.getHeight()) { 
_label.setTextSize((float) (_label.getTextSize()-_step));
_label.setTextSize((float) (_label.getTextSize()-1));
 }else {
_label.setTextSize((float) (_label.getTextSize()+_step));
_label.setTextSize((float) (_label.getTextSize()-1));
 };
 }
;
return "";
}
public static String  _setprogressmax() throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = mostCurrent._progresstest.getObject();
// Calls setMax by reflection, and the "java.lang.int" type name turns the string "7" into an int
// argument.
_r.RunMethod2("setMax",BA.NumberToString(_totalquestions),"java.lang.int");
return "";
}
/**
 * Replaces the fill of a progress bar with the given drawable, clipped from the left, so it grows
 * with progress.
 */
public static String  _setprogressdrawable(anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar,Object _drawable) throws Exception{
Reflection _r = null;
Object _clipdrawable = null;
_r = new Reflection();
// Wraps the drawable in a ClipDrawable so it fills according to progress
_clipdrawable = _r.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_drawable,anywheresoftware.b4a.keywords.Common.Gravity.LEFT,android.graphics.drawable.ClipDrawable.HORIZONTAL},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
_r.Target = _progressbar.getObject();
// setDrawableByLayerId is a LayerDrawable method, so the bar's progress drawable must be layered.
// The layer with id android.R.id.progress is replaced.
_r.Target = _r.RunMethod("getProgressDrawable");
_r.RunMethod4("setDrawableByLayerId",new Object[]{_r.GetStaticField("android.R$id","progress"),_clipdrawable},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Adds one second per tick and carries at 60; for example 59 goes to 60, which becomes 0 seconds
 * with 1 more minute. Both parts are padded to two digits, so 2 minutes and 7 seconds show "Tempo:
 * 02m : 07s".
 */
public static String  _timer1_tick() throws Exception{
String _mm = "";
String _ss = "";
_seconds = (int) (_seconds+1);
if (_seconds==60) { 
_minutes = (int) (_minutes+1);
_seconds = (int) (0);};
// Minutes 0..9 get a leading zero; 10 and more are shown as they are.
if (_minutes==0 || _minutes==1 || _minutes==2 || _minutes==3 || _minutes==4 || _minutes==5 || _minutes==6 || _minutes==7 || _minutes==8 || _minutes==9) { 
_mm = "0"+BA.NumberToString(_minutes);
 }else {
_mm = BA.NumberToString(_minutes);
 };
if (_seconds<10) { 
_ss = "0"+BA.NumberToString(_seconds);
 }else {
_ss = BA.NumberToString(_seconds);
 };
mostCurrent._timelabel.setText(BA.ObjectToCharSequence("Tempo: "+_mm+"m : "+_ss+"s"));
return "";
}
public static String  _timerinter_tick() throws Exception{
// Makes one attempt to show the interstitial and then stops the timer, so only activity_resume
// starts it again.
_showinterstitial();
_intertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
