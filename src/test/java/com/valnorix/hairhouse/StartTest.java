/*
 * Starts the app's launcher activity as the home screen would, then checks its category grid and
 * its ad banner. The launch intent comes from the package manager, so the test follows whichever
 * activity the manifest marks as launcher. shownAd tells which ad the banner shows from the
 * banner's first child.
 */
package com.valnorix.hairhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.valnorix.flydouimage.ViewFlow;

/** The start: the launcher activity that the manifest names, as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsTheCategoriesAndTheBanner() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs the activity through create, start and resume, so its views and adapters
		// exist before the lookups below.
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		GridView grid = main.findViewById(R.id.gv_activity_main);
		assertEquals(26, grid.getAdapter().getCount());
		TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_main_fill);
		assertEquals("发型脸型", first.getText().toString());

		ViewFlow banner = main.findViewById(R.id.viewflow);
		assertEquals(R.drawable.image_ad_one, shownAd(banner));
		// Running the main looper 4500 ms ahead fires the callbacks posted in that span, so the
		// banner must move to the second ad within it.
		ShadowLooper.idleMainLooper(4500, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(R.drawable.image_ad_two, shownAd(banner));
	}

	static int shownAd(ViewFlow banner) {
		ImageView image = (ImageView) banner.getChildAt(0);
		// The shadow keeps the resource id the drawable was made from.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
