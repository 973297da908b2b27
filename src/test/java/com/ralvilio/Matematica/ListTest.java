/*
 * Checks the results list against records that main itself writes: a finished test plus one record
 * saved directly. It then checks the detail panel, its close button and the Back button. A second
 * test covers the empty-list notice.
 */
package com.ralvilio.Matematica;

import static com.ralvilio.Matematica.Screen.click;
import static com.ralvilio.Matematica.Screen.shown;
import static com.ralvilio.Matematica.Screen.text;
import static com.ralvilio.Matematica.Screen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	@Test
	public void showsTheSavedResultsAndTheTappedOnesDetails() throws Exception {
		main a = Screen.startMain();
		// The finished test has 1 error and, with no time idled, 0m 0s. _saveresults then adds a
		// second record with 1m 20s and 2 errors, so slots 0 and 1 hold the two records in that
		// order.
		MainTest.finishTest(a, 1);
		main._saveresults(1, 20, 2);
		Activity l = Screen.openFromMain("listbutton");
		ListView rows = view(l, "listview1");
		assertFalse(shown(l, "panel1"));
		assertEquals("Indietro", text(l, "backbutton"));
		assertEquals(2, rows.getCount());
		Calendar c = Calendar.getInstance();
		// Built the same way the records are, with the month counted from 1, because each row
		// shows day/month/year.
		String date = c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
		assertEquals(date + " - Tempo: 0m 0s - Errori: 1", ((TextView) rows.getChildAt(0)).getText().toString());
		assertEquals(date + " - Tempo: 1m 20s - Errori: 2", ((TextView) rows.getChildAt(1)).getText().toString());
		// Tapping row 1 shows the second record, whose numbers give the singular minuto and the
		// plural secondi and errori.
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		assertTrue(shown(l, "panel1"));
		assertEquals(date, text(l, "paneltitlelabel"));
		assertEquals("Test completato in 1 minuto e 20 secondi, con 2 errori.", text(l, "panellabel"));
		click(l, "panelbutton");
		assertFalse(shown(l, "panel1"));
		click(l, "backbutton");
		assertTrue(l.isFinishing());
	}

	@Test
	public void saysSoWhenNoTestIsSaved() throws Exception {
		// No results file has been written in this test, so the list is empty and panel1 shows the
		// notice.
		Activity l = Screen.openFromMain("listbutton");
		assertEquals(0, ((ListView) view(l, "listview1")).getCount());
		assertTrue(shown(l, "panel1"));
		assertEquals("Nessun risultato", text(l, "paneltitlelabel"));
		assertEquals("Non hai ancora completato nessun test.", text(l, "panellabel"));
	}
}
