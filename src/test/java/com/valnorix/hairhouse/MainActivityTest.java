/*
 * Robolectric tests of the main screen, each on a freshly set-up MainActivity. They click the tab
 * and menu buttons and compare the grid with the dataReady lists and the tab colours and
 * backgrounds. They also check where grid clicks lead, let the banner advance on its timer and by
 * synthetic swipes, and read toasts for the salon menu and the back key. Helpers count the
 * interstitial log lines, find the filled indicator dot by drawing onto a recording canvas, and
 * build swipe gestures.
 */
package com.valnorix.hairhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.fb.FeedbackActivity;
import com.valnorix.flydoudata.dataReady;
import com.valnorix.flydouimage.CircleFlowIndicator;
import com.valnorix.flydouimage.ViewFlow;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity main;
	private GridView grid;

	@Before
	public void start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		grid = main.findViewById(R.id.gv_activity_main);
	}

	@Test
	public void tabsAndMenusShowTheirCategoriesAndRecolourTheTabs() {
		dataReady data = new dataReady();
		Button man = main.findViewById(R.id.btn_activity_main_man);
		Button woman = main.findViewById(R.id.btn_activity_main_woman);
		int pink = Color.rgb(244, 50, 98);
		// Each row gives the button to click, the dataReady list the grid must then hold and its
		// size, then the man and woman buttons' expected text colours and background drawable ids.
		Object[][] cases = {
				{ R.id.btn_activity_main_man, data.manType(), 13, pink, Color.WHITE,
						R.drawable.image_main_turn_off, R.drawable.image_main_turn_on_bak },
				{ R.id.btn_activity_main_woman, data.womanType(), 10, Color.WHITE, pink,
						R.drawable.image_main_turn_on, R.drawable.image_main_turn_off_bak },
				{ R.id.tv_activity_main_menu_design, data.designType(), 12, Color.WHITE, Color.WHITE,
						R.drawable.image_main_turn_on, R.drawable.image_main_turn_on_bak },
				{ R.id.tv_activity_main_menu_fashion, data.fashionType(), 10, Color.WHITE, Color.WHITE,
						R.drawable.image_main_turn_on, R.drawable.image_main_turn_on_bak },
				{ R.id.btn_activity_main_all, data.allType(), 26, Color.WHITE, Color.WHITE,
						R.drawable.image_main_turn_on, R.drawable.image_main_turn_on_bak } };
		for (Object[] c : cases) {
			main.findViewById((Integer) c[0]).performClick();
			@SuppressWarnings("unchecked")
			List<HashMap<String, Object>> entries = (List<HashMap<String, Object>>) c[1];
			// c[2] is a boxed Integer, so assertEquals compares it as an object with the boxed
			// adapter count.
			assertEquals(c[2], grid.getAdapter().getCount());
			for (int i = 0; i < entries.size(); i++) {
				// Cells are asked of the adapter directly with no convertView, so the binding is
				// checked without the grid being laid out.
				View cell = grid.getAdapter().getView(i, null, grid);
				assertEquals(entries.get(i).get("title"),
						((TextView) cell.findViewById(R.id.tv_main_fill)).getText().toString());
				// The drawable's shadow reports the resource id it was created from, which must be
				// the entry's img value.
				assertEquals(entries.get(i).get("img"), shadowOf(
						((ImageView) cell.findViewById(R.id.iv_main_fill)).getDrawable()).getCreatedFromResId());
			}
			assertEquals(c[3], man.getCurrentTextColor());
			assertEquals(c[4], woman.getCurrentTextColor());
			assertEquals(c[5], shadowOf(man.getBackground()).getCreatedFromResId());
			assertEquals(c[6], shadowOf(woman.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void positionSixOpensTutorialsOnlyInTheFullList() {
		// With a null view, performItemClick goes straight to the item-click listener. On the
		// starting grid, position 6 opens the tutorials with their fixed href.
		grid.performItemClick(null, 6, 0);
		Intent course = shadowOf(main).getNextStartedActivity();
		assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
		assertEquals("http://jiaocheng.faxingw.cn", course.getStringExtra("href"));

		// Under the man tab, the same position opens a content list carrying that entry's title,
		// href and posthref instead.
		main.findViewById(R.id.btn_activity_main_man).performClick();
		grid.performItemClick(null, 6, 0);
		Intent content = shadowOf(main).getNextStartedActivity();
		HashMap<String, Object> entry = new dataReady().manType().get(6);
		assertEquals(ContentActivity.class.getName(), content.getComponent().getClassName());
		assertEquals(entry.get("title"), content.getStringExtra("title"));
		assertEquals(entry.get("href"), content.getStringExtra("href"));
		assertEquals(entry.get("posthref"), content.getStringExtra("posthref"));
	}

	@Test
	public void bannerMovesOnByItselfAndOnASwipeAndOpensItsOwnArticle() {
		ViewFlow banner = main.findViewById(R.id.viewflow);
		CircleFlowIndicator dots = main.findViewById(R.id.viewflowindic);
		// The banner starts on the first ad with dot 0 filled.
		assertEquals(R.drawable.image_ad_one, StartTest.shownAd(banner));
		assertEquals(0, filledDot(dots));
		// Idling 4400 ms keeps the first ad, and 100 ms more moves it on, so the auto-flow delay
		// lies above 4400 ms and at most 4500 ms.
		ShadowLooper.idleMainLooper(4400, TimeUnit.MILLISECONDS);
		assertEquals(R.drawable.image_ad_one, StartTest.shownAd(banner));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(R.drawable.image_ad_two, StartTest.shownAd(banner));
		assertEquals(1, filledDot(dots));

		// A drag from x 250 to 50 has dx −200 and moves forward one position, from the second ad
		// to the third. Two drags from 50 to 250 step back twice to the first ad.
		swipe(banner, 250, 50);
		assertEquals(R.drawable.image_ad_three, StartTest.shownAd(banner));
		assertEquals(2, filledDot(dots));
		swipe(banner, 50, 250);
		swipe(banner, 50, 250);
		assertEquals(R.drawable.image_ad_one, StartTest.shownAd(banner));
		assertEquals(0, filledDot(dots));

		// The shown banner view's own click listener opens that ad's article in InfoActivity.
		banner.getChildAt(0).performClick();
		Intent info = shadowOf(main).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("圆脸适合的齐肩发型推荐 气质发型修颜瘦脸", info.getStringExtra("title"));
		assertEquals("http://www.faxingw.cn/faxingwsheji/fxsj/201505/44501_1_detail.html",
				info.getStringExtra("href"));
	}

	@Test
	public void salonAsksToWaitForAnUpdate() {
		main.findViewById(R.id.tv_activity_main_menu_wsq).performClick();
		assertEquals("请等待更新...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackOpensTheFeedbackScreen() {
		main.findViewById(R.id.tv_activity_main_menu_feedback).performClick();
		assertEquals(FeedbackActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	// A second press within 2 s would end the process (System.exit), so only the first press and
	// the re-arming after 2 s are run here.
	@Test
	public void backOnceWarnsAndAsksForAnAdAndRearmsAfterTwoSeconds() throws Exception {
		// Baselines are taken first because toasts and log lines from setting up the activity may
		// already be counted.
		int toasts = ShadowToast.shownToastCount();
		int adRequests = adRequests();
		pressBack();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(adRequests + 1, adRequests());
		assertFalse(main.isFinishing());

		Thread.sleep(2300); // the app's Timer runs in real time
		pressBack();
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());
		Thread.sleep(2300); // leaves the exit disarmed for the tests after this one
	}

	private void pressBack() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Counts the InterstitialAd log lines whose message is onAdFailed; one more after a back press
	 * shows an ad was asked for.
	 */
	private static int adRequests() {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
			n += item.msg.equals("onAdFailed") ? 1 : 0;
		}
		return n;
	}

	private static int filledDot(CircleFlowIndicator dots) {
		// Draws the indicator on an offscreen bitmap so the canvas shadow records each drawCircle
		// with its paint. Exactly three circles are required, and at most one may use the fill
		// style.
		Canvas canvas = new Canvas(Bitmap.createBitmap(dots.getWidth(), dots.getHeight(),
				Bitmap.Config.ARGB_8888));
		dots.draw(canvas);
		ShadowCanvas drawn = shadowOf(canvas);
		assertEquals(3, drawn.getCirclePaintHistoryCount());
		int filled = -1;
		for (int i = 0; i < 3; i++) {
			if (drawn.getDrawnCircle(i).paint.getStyle() == Paint.Style.FILL) {
				assertEquals(-1, filled);
				filled = i;
			}
		}
		// A result of -1 would mean that no dot is filled.
		return filled;
	}

	private static void swipe(View view, float fromX, float toX) {
		// All three events share one down time. The midway move already lies half the drag from
		// the down point, which is beyond ViewFlow's touch slop, so the banner takes the gesture
		// from its child and handles the up itself.
		long t = SystemClock.uptimeMillis();
		float y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
	}
}
