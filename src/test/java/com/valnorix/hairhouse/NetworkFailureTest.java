/*
 * Opens each page screen with extras that name a page, waits until it starts another activity, and
 * builds that activity, which must be TipsActivity. The tips screen built last then has both of
 * its buttons clicked, to check the wireless settings action, the restart of MainActivity with
 * CLEAR_TASK, and that the tips screen finishes.
 */
package com.valnorix.hairhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.valnorix.flydoutips.TipsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With nothing listening on the proxy port, no page can be fetched. */
@RunWith(RobolectricTestRunner.class)
public class NetworkFailureTest {

	@Test
	public void eachPageScreenOpensTipsWhoseButtonsOpenSettingsAndAFreshMainScreen() throws Exception {
		TipsActivity tips = null;
		for (Class<? extends Activity> screen : Arrays.asList(ContentActivity.class,
				InfoActivity.class, CourseActivity.class, PicViewActivity.class)) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
					.putExtra("title", "").putExtra("href", "http://jiaocheng.faxingw.cn/show/1.html")
					.putExtra("posthref", "http://jiaocheng.faxingw.cn/");
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// Site.await keeps idling the main looper in 20 ms steps, for at most 20 s, until the
			// screen has started something.
			Site.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
			// Only the tips screen from the last page outlives the loop and is used for the button
			// checks.
			tips = Site.next(activity, TipsActivity.class);
		}

		tips.findViewById(R.id.button_dialog_set).performClick();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(tips).getNextStartedActivity().getAction());
		tips.findViewById(R.id.button_dialog_restart).performClick();
		Intent restart = shadowOf(tips).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
		assertTrue(tips.isFinishing());
	}
}
