/*
 * Robolectric tests that reach info through main's info button and check what each button does.
 * They cover the dialog message, the store intents built from info's own _appids and _developerid,
 * and the privacy screen with its OK button. Screen's helpers are used to open screens, click
 * views by name and get the intent a click starts.
 */
package com.ralvilio.Matematica;

import static com.ralvilio.Matematica.Screen.click;
import static com.ralvilio.Matematica.Screen.text;
import static com.ralvilio.Matematica.Screen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
	@Test
	public void infoShowsTheAppAndOpensStorePagesAndPrivacy() throws Exception {
		Activity i = Screen.openFromMain("infobutton");
		assertEquals("Altre App", text(i, "moreappsbutton"));
		click(i, "infobutton");
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Matematica\n"));
		String[] ids = info._appids;
		// n runs from 1 to 3 against _appids[n - 1], which matches info's mapping of buttons to
		// indices.
		for (int n = 1; n <= 3; n++) {
			Intent store = Screen.clickAndGetStarted(i, "app" + n + "button");
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("market://details?id=" + ids[n - 1], store.getDataString());
		}
		assertEquals("market://dev?id=" + info._developerid, Screen.clickAndGetStarted(i, "moreappsbutton").getDataString());
		assertEquals(privacy.class.getName(), Screen.clickAndGetStarted(i, "privacybutton").getComponent().getClassName());
	}

	@Test
	public void privacyShowsItsPageAndOkReturns() throws Exception {
		Activity i = Screen.openFromMain("infobutton");
		Activity p = Screen.open(Screen.clickAndGetStarted(i, "privacybutton"));
		WebView page = view(p, "webview1");
		// LoadHtml reaches the WebView through loadDataWithBaseURL, which is where the shadow
		// records the page; the text is expected to mention the results file's path.
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("matematica/ListResults.txt"));
		click(p, "okbutton");
		assertTrue(p.isFinishing());
	}
}
