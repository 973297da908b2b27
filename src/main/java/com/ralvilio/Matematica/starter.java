/*
 * onBind returns null, so the service offers no interface for binding, and _process_globals has
 * nothing to set up.
 */
package com.ralvilio.Matematica;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's service, started with the process by ServiceHelper.StarterHelper. It holds no process
 * globals of its own.
 */
public class starter extends Service {
@Override
public IBinder onBind(Intent intent) {
return null;
}
public static String  _process_globals() throws Exception{
return "";
}
}
