package com.valnorix.hairhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import site.SiteServer;

/** Test helpers: the site stand-in, waiting for work off the main thread, following intents. */
final class Site {

	/** The site stand-in, on the proxy port that the build gives the tests. */
	static SiteServer start() throws IOException {
		return SiteServer.start(Integer.getInteger("http.proxyPort"));
	}

	/** Runs the main looper until the condition holds, while pages and images load. */
	static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(20);
		}
	}

	/** Builds the activity that the given one started last, with the intent it was given. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The width of the bitmap an ImageView shows: the placeholder is 32 wide, site images are not. */
	static int shownWidth(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}
}
