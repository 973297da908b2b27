/*
 * Drives main through Robolectric. The tests cover the start-up labels and proportional layout,
 * answering questions, the summary texts, the ticking clock, the results file, the back key, the
 * other screens, and the banner and interstitial. Answers are typed into resultfield and confirmed
 * with okbutton, and the right answer is read from main._expectedanswer, so no test needs to know
 * the questions. Time only moves when idle is called, which is why finished tests take 0m 0s
 * unless _minutes and _seconds are set by hand.
 */
package com.ralvilio.Matematica;

import static com.ralvilio.Matematica.Screen.click;
import static com.ralvilio.Matematica.Screen.idle;
import static com.ralvilio.Matematica.Screen.shown;
import static com.ralvilio.Matematica.Screen.text;
import static com.ralvilio.Matematica.Screen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The same path under external storage that main writes and list reads.
	 */
	static File results() {
		return new File(Environment.getExternalStorageDirectory(), "matematica/ListResults.txt");
	}

	static void answer(main a, String value) {
		((EditText) view(a, "resultfield")).setText(value);
		click(a, "okbutton");
	}

	/** Starts a test, answers question 1 wrong the given number of times, then all 7 right. */
	static void finishTest(main a, int errors) {
		click(a, "okbutton");
		for (int i = 0; i < errors; i++)
			answer(a, "");
		for (int q = 1; q <= 7; q++)
			answer(a, String.valueOf(main._expectedanswer));
	}

	static String today() {
		Calendar c = Calendar.getInstance();
		// Italian month names are lower case, so the first letter is raised, giving for example
		// "Marzo" as the date label shows it.
		String month = new DateFormatSymbols(Locale.ITALIAN).getMonths()[c.get(Calendar.MONTH)];
		return c.get(Calendar.DAY_OF_MONTH) + " " + Character.toUpperCase(month.charAt(0)) + month.substring(1) + " " + c.get(Calendar.YEAR);
	}

	@Test
	public void opensWithLayoutPlacedAndLabelsSet() {
		main a = Screen.startMain();
		assertEquals(today(), text(a, "datelabel"));
		assertEquals("Clicca Ok per cominciare", text(a, "introlabel"));
		assertEquals("Tempo: 00m: 00s", text(a, "timelabel"));
		assertEquals("Errori: 0", text(a, "errorslabel"));
		assertEquals("Domanda N°: 0", text(a, "questionnumblabel"));
		assertEquals("Scrivi qui la tua risposta", ((EditText) view(a, "resultfield")).getHint().toString());
		ProgressBar bar = view(a, "progresstest");
		assertEquals(7, bar.getMax());
		assertEquals(0, bar.getProgress());
		assertTrue(((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress) instanceof ClipDrawable);
		assertNotNull(((ImageView) view(a, "titleimage")).getDrawable());
		assertNotNull(((ImageView) view(a, "backgroundimage")).getDrawable());
		assertFalse(shown(a, "panel1"));
		int w = a.layout.getWidth(), h = a.layout.getHeight();
		View exit = view(a, "exitbutton"), errors = view(a, "errorslabel"), list = view(a, "listbutton");
		// Positions are fractions of the measured layout, truncated: with w = 480, exit's left is
		// (int) 230.4 = 230.
		assertEquals((int) (h * 0.55), exit.getTop());
		assertEquals((int) (w * 0.48), exit.getLeft());
		// listbutton sits 2% of the width to the right of errorslabel's right edge.
		assertEquals((int) (errors.getLeft() + errors.getWidth() + 0.02 * w), list.getLeft());
		assertEquals((int) (h * 0.2), ((BALayout.LayoutParams) view(a, "panel1").getLayoutParams()).top);
	}

	@Test
	public void takesATest() {
		main a = Screen.startMain();
		click(a, "okbutton");
		assertEquals("Domanda N°: 1", text(a, "questionnumblabel"));
		answer(a, "");
		assertEquals("Errori: 1", text(a, "errorslabel"));
		assertEquals("Domanda N°: 1", text(a, "questionnumblabel"));
		assertEquals("La risposta alla domanda n° 1 è sbagliata! Hai accumulato un totale di 1 errore.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A wrong number counts the same as an empty answer, and the message switches from errore
		// to errori at 2.
		answer(a, String.valueOf(main._expectedanswer + 1));
		assertEquals("Errori: 2", text(a, "errorslabel"));
		assertEquals("La risposta alla domanda n° 1 è sbagliata! Hai accumulato un totale di 2 errori.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		for (int q = 1; q <= 7; q++) {
			// Formula evaluates the text shown in mathlabel, which ties the displayed question to
			// the answer that main checks.
			assertEquals("question " + q, main._expectedanswer, Formula.value(text(a, "mathlabel")));
			answer(a, String.valueOf(main._expectedanswer));
			assertEquals("Risposta Giusta!", ShadowToast.getTextOfLatestToast());
			if (q < 7) {
				assertEquals("Domanda N°: " + (q + 1), text(a, "questionnumblabel"));
				// Progress equals the number of right answers so far; after the seventh, the test
				// resets instead.
				assertEquals(q, ((ProgressBar) view(a, "progresstest")).getProgress());
			}
		}
		// Two errors give "Bel Lavoro", and the counters, clock, progress and intro text are reset
		// for the next test.
		assertTrue(shown(a, "panel1"));
		assertEquals("Bel Lavoro", text(a, "paneltitlelabel"));
		assertEquals("Errori: 0", text(a, "errorslabel"));
		assertEquals("Tempo: 00m: 00s", text(a, "timelabel"));
		assertEquals(0, ((ProgressBar) view(a, "progresstest")).getProgress());
		assertEquals("Clicca \"Nuovo Test\" per cominciare", text(a, "introlabel"));
		// okbutton starts a new test straight from the summary.
		click(a, "okbutton");
		assertEquals("Domanda N°: 1", text(a, "questionnumblabel"));
	}

	@Test
	public void summaryTextsFollowErrorsWithSingularAndPluralWords() {
		main a = Screen.startMain();
		finishTest(a, 0);
		assertEquals("Complimenti!", text(a, "paneltitlelabel"));
		assertEquals("Il test è terminato, hai risposto a un totale di 7 domande senza commettere errori in 0 minuti e 0 secondi. Sei un drago della matematica",
				text(a, "panellabel"));
		click(a, "okbutton");
		answer(a, "");
		// Set mid-test so the summary uses the singular minuto and secondo; nothing ticks without
		// idle.
		main._minutes = 1;
		main._seconds = 1;
		for (int q = 1; q <= 7; q++)
			answer(a, String.valueOf(main._expectedanswer));
		assertEquals("Bel Lavoro", text(a, "paneltitlelabel"));
		assertEquals("Il test è terminato, hai risposto a un totale di 7 domande con un totale di 1 errore in 1 minuto e 1 secondo. Potresti fare di meglio",
				text(a, "panellabel"));
		// finishTest clicks okbutton first, which here starts a new test; 3 errors give the "Devi
		// studiare" text.
		finishTest(a, 3);
		assertEquals("Il test è terminato, hai risposto a un totale di 7 domande con un totale di 3 errori in 0 minuti e 0 secondi. Devi studiare di più",
				text(a, "panellabel"));
	}

	@Test
	public void clockTicksWhileATestRunsAndRollsOver() {
		main a = Screen.startMain();
		// The clock does not tick before a test has started.
		idle(2000);
		assertEquals("Tempo: 00m: 00s", text(a, "timelabel"));
		click(a, "okbutton");
		idle(1000);
		// Once the clock ticks, the label gains a space before the colon, unlike the reset text.
		assertEquals("Tempo: 00m : 01s", text(a, "timelabel"));
		idle(59000);
		assertEquals("Tempo: 01m : 00s", text(a, "timelabel"));
		// Starting from 9:59 checks that 60 seconds roll over into the minutes and that the
		// minutes keep two digits at 10.
		main._minutes = 9;
		main._seconds = 59;
		idle(1000);
		assertEquals("Tempo: 10m : 00s", text(a, "timelabel"));
	}

	@Test
	public void savesEachFinishedTestInTheFirstFreeSlotAndShiftsAFullFile() throws Exception {
		main a = Screen.startMain();
		assertFalse(results().exists());
		finishTest(a, 2);
		Calendar c = Calendar.getInstance();
		String date = c.get(Calendar.DAY_OF_MONTH) + "|" + (c.get(Calendar.MONTH) + 1) + "|" + c.get(Calendar.YEAR) + "|";
		List<String> lines = Files.readAllLines(results().toPath());
		// The file is created with 100 slots: the first record goes in slot 0 and the other 99
		// hold "0". A record is day|month|year|minutes|seconds|errors, with the month counted from
		// 1.
		assertEquals(100, lines.size());
		assertEquals(date + "0|0|2", lines.get(0));
		assertEquals(Collections.nCopies(99, "0"), lines.subList(1, 100));

		// Any line other than "0" counts as taken, so the next record goes to slot 2, the first
		// free one.
		lines.set(1, "x");
		Files.write(results().toPath(), lines);
		main._saveresults(1, 5, 0);
		lines = Files.readAllLines(results().toPath());
		assertEquals(date + "1|5|0", lines.get(2));
		assertEquals("0", lines.get(3));

		List<String> full = new ArrayList<String>();
		for (int i = 0; i < 100; i++)
			full.add("r" + i);
		// With no free slot, slot 0 is dropped, the rest move up one, and the new record takes
		// slot 99.
		Files.write(results().toPath(), full);
		main._saveresults(2, 0, 1);
		lines = Files.readAllLines(results().toPath());
		assertEquals(100, lines.size());
		assertEquals("r1", lines.get(0));
		assertEquals("r99", lines.get(98));
		assertEquals(date + "2|0|1", lines.get(99));
	}

	@Test
	public void summaryPanelClosesWithItsButtonOrTheBackKey() {
		main a = Screen.startMain();
		finishTest(a, 0);
		click(a, "panelbutton");
		assertFalse(shown(a, "panel1"));
		finishTest(a, 0);
		// The first Back closes the open panel and keeps the activity; the second, with no panel
		// open, finishes it.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// idle(10) runs pending work on the main looper before the check.
		idle(10);
		assertFalse(shown(a, "panel1"));
		assertFalse(a.isFinishing());
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(a.isFinishing());
	}

	@Test
	public void buttonsOpenListAndInfoAndExitCloses() {
		main a = Screen.startMain();
		// Only the started intent's target class is checked, not that the screen actually opens.
		assertEquals(list.class.getName(), Screen.clickAndGetStarted(a, "listbutton").getComponent().getClassName());
		assertEquals(info.class.getName(), Screen.clickAndGetStarted(a, "infobutton").getComponent().getClassName());
		click(a, "exitbutton");
		assertTrue(a.isFinishing());
	}

	@Test
	public void bannerSitsAtTheBottomAndTheInterstitialShowsAfterFiveSeconds() {
		main a = Screen.startMain();
		TextView banner = main.mostCurrent._banner.getObject();
		idle(10);
		// After the first layout the banner sits at the bottom, full width and 50 high in the
		// default configuration.
		assertEquals(a.layout.getHeight(), banner.getBottom());
		assertEquals(50, banner.getHeight());
		assertEquals(a.layout.getWidth(), banner.getWidth());
		assertEquals("Ad", banner.getText().toString());
		assertTrue(main.mostCurrent._interstitial.getReady());
		// The interstitial is not shown at 4 s but is by 5 s, and it is ready again afterwards.
		idle(4000);
		assertFalse(shownInterstitial());
		idle(1000);
		assertTrue(shownInterstitial());
		assertTrue(main.mostCurrent._interstitial.getReady());
	}

	@Test
	public void bannerHeightFollowsScreenSizeAndOrientation() {
		// Landscape gives a height of 32; an 800 by 1280 dp portrait screen gives 90.
		RuntimeEnvironment.setQualifiers("+land");
		Screen.startMain();
		assertEquals(32, main.mostCurrent._banner.getHeight());
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-port");
		Screen.startMain();
		assertEquals(90, main.mostCurrent._banner.getHeight());
	}

	private static boolean shownInterstitial() {
		// The interstitial is detected only through its message under the B4A log tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A")) {
			if (item.msg.equals("Interstitial shown"))
				return true;
		}
		return false;
	}
}
