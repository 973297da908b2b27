/*
 * Runs the screen that lists the saved test results read from the external results file, and shows
 * a detail panel for a tapped row. Startup follows the same chain as info: onCreate posts
 * WaitForLayout, which waits for a measured layout, and afterFirstLayout then raises "globals"
 * followed by "activity_create". _activity_create fills _listview1 with one row per used slot and
 * keeps the raw record as each row's value. _listview1_itemclick splits that record again to fill
 * the panel, and panel1 also serves as the empty-list notice. The static handlers work on
 * mostCurrent, the instance in the foreground.
 */
package com.ralvilio.Matematica;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class list extends Activity {
	/**
	 * Null while no instance is resumed; the handlers assume it is set.
	 */
	public static list mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backgroundimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _titleimage = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltitlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelbutton = null;

@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process builds processBA and loads this class's event
        // subs.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.ralvilio.Matematica", "com.ralvilio.Matematica.list");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.setActivityPaused(true);
		// Window features must be requested before setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Posted instead of run at once, because the layout has no size until it has been
		// measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
        // Skips stale instances that were replaced before their first layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralvilio.Matematica", "com.ralvilio.Matematica.list");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (list) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in the same process pass false to _activity_create.
		isFirst = false;
		// A pause during the create handler clears mostCurrent; in that case the paused flag is
		// left set.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    public static Class<?> getObject() {
		return list.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // The instance was paused before its first layout, so nothing had been unpaused yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Unpauses only once afterFirstLayout has built activityBA.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, so it tries again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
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
// New wrappers for this instance replace any left by an earlier one, ahead of LoadLayout in
// _activity_create.
mostCurrent._backgroundimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._titleimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._backbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _buttonbitmap = null;
anywheresoftware.b4a.objects.collections.List _resultlist = null;
String[] _fields = null;
int _i = 0;
mostCurrent._activity.LoadLayout("list",mostCurrent.activityBA);
mostCurrent._titleimage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png").getObject());
mostCurrent._backgroundimage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mathpaper.png").getObject());
_buttonbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button-blue.png");
// Both buttons share the one blue bitmap.
mostCurrent._backbutton.SetBackgroundImageNew(_buttonbitmap.getObject());
mostCurrent._panelbutton.SetBackgroundImageNew(_buttonbitmap.getObject());
mostCurrent._panel1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"panelBack.png").getObject());
mostCurrent._backbutton.setText(BA.ObjectToCharSequence("Indietro"));
mostCurrent._panelbutton.setText(BA.ObjectToCharSequence("Chiudi"));
// Starts hidden; it is shown either for the empty list below or by _listview1_itemclick.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Reads the file that main's _saveresults writes: one record a line, and "0" marks a free slot.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"matematica/ListResults.txt")) { 
_resultlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"matematica/ListResults.txt");
{
final int step6 = 1;
// An empty file gives limit6 = -1, so the loop body never runs; a file of 100 slots runs i from 0
// to 99.
final int limit6 = (int) (_resultlist.getSize()-1);
// With step6 fixed at 1, only the first half of the condition matters.
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
// Free slots are skipped, so rows keep the file's order but may be fewer than its lines.
if ((BA.ObjectToString(_resultlist.Get(_i))).equals("0")==anywheresoftware.b4a.keywords.Common.False) { 
// Record format is day|month|year|minutes|seconds|errors.
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_resultlist.Get(_i)));
// For example, "d|m|y|1|20|2" shows as "d/m/y - Tempo: 1m 20s - Errori: 2", and the whole line is
// kept as the row's value for _listview1_itemclick.
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_fields[(int) (0)]+"/"+_fields[(int) (1)]+"/"+_fields[(int) (2)]+" - Tempo: "+_fields[(int) (3)]+"m "+_fields[(int) (4)]+"s - Errori: "+_fields[(int) (5)]),_resultlist.Get(_i));
 };
 }
};
 };
// True both when the file is missing and when every slot is "0".
if (mostCurrent._listview1.getSize()==0) { 
mostCurrent._paneltitlelabel.setText(BA.ObjectToCharSequence("Nessun risultato"));
mostCurrent._panellabel.setText(BA.ObjectToCharSequence("Non hai ancora completato nessun test."));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * _value is the raw record stored by AddSingleLine2, so the six fields come back in file order.
 * Each word is singular only when its number is exactly "1": the fields "1", "20", "2" give "1
 * minuto e 20 secondi, con 2 errori.".
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
String[] _fields = null;
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_value));
mostCurrent._paneltitlelabel.setText(BA.ObjectToCharSequence(_fields[(int) (0)]+"/"+_fields[(int) (1)]+"/"+_fields[(int) (2)]));
mostCurrent._panellabel.setText(BA.ObjectToCharSequence("Test completato in "+_fields[(int) (3)]+" "+(_fields[(int) (3)].equals("1") ? "minuto" : "minuti")+" e "+_fields[(int) (4)]+" "+(_fields[(int) (4)].equals("1") ? "secondo" : "secondi")+", con "+_fields[(int) (5)]+" "+(_fields[(int) (5)].equals("1") ? "errore" : "errori")+"."));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panelbutton_click() throws Exception{
// Hides the panel, whether it held a record's details or the empty-list notice.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _backbutton_click() throws Exception{
// Closes the screen; the list is rebuilt from the file the next time the screen is created.
mostCurrent._activity.Finish();
return "";
}
}
