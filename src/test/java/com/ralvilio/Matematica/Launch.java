/*
 * Starts main through Screen and prints every tagged view of its layout with its position, size
 * and any text. It then draws the window's decor view into an ARGB bitmap and writes that bitmap
 * out as a PNG.
 */
package com.ralvilio.Matematica;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host (Robolectric), prints what the main screen shows and saves target/main.png. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		main activity = Screen.startMain();
		print(activity.layout);
		View screen = activity.getWindow().getDecorView();
		// The decor view must already have a size, because createBitmap rejects a zero width or
		// height.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/main.png");
	}

	private static void print(View view) {
		// Untagged views are skipped, but their children are still visited, depth first.
		if (view.getTag() != null)
			System.out.println(view.getTag() + " at " + view.getLeft() + "," + view.getTop() + " " + view.getWidth() + "x" + view.getHeight()
					+ (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
		}
	}
}
