/*
 * Starts a site server on the proxy port once for the class and reads its pages through the app's
 * screens: content lists, articles, tutorial lists and the picture viewer. Each test opens its
 * screen from the main grid, the banner or an explicit intent, and waits until the loading
 * animation is gone. It then checks rows built from the adapter, the load-more row at the end, the
 * intents that row clicks start, and the text handed to the share chooser.
 */
package com.valnorix.hairhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorix.flydoutips.TipsActivity;
import com.valnorix.flydouimage.ViewFlow;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import site.SiteServer;

/** The jobs that read the site's pages, against the site stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SiteJobsTest {
	/**
	 * This is the folder common to the article URLs, and start also passes it as posthref.
	 */
	private static final String WWW = "http://www.faxingw.cn/faxingwsheji/";
	private static SiteServer site;

	/**
	 * One server serves every test in the class and is stopped after the last one.
	 */
	@BeforeClass
	public static void startSite() throws IOException {
		site = Site.start();
	}

	@AfterClass
	public static void stopSite() throws IOException {
		site.stop();
	}

	@Test
	public void contentListShowsItsRowsLoadsTheNextPageAndOpensARow() throws Exception {
		ContentActivity content = openFromGrid(1, ContentActivity.class);
		assertEquals("圆脸发型", text(content, R.id.tv_activity_content_title));
		ListView list = loaded(content, R.id.lv_activity_content, R.id.gf_activity_content);
		// Three article rows are followed by the load-more row, which shows its more text and
		// hides the normal row layout.
		assertEquals(4, list.getAdapter().getCount());
		View row = row(list, 0);
		assertEquals("圆脸齐肩发", text(row, R.id.tv_content_fill_title));
		assertEquals("2015-05-20", text(row, R.id.tv_content_fill_info));
		assertEquals("齐肩的长度让圆脸显得更修长。", text(row, R.id.tv_content_fill_content));
		ImageView thumb = row.findViewById(R.id.iv_content_fill);
		// The thumbnail loads in the background; a width of 60 tells the site's picture apart from
		// the 32-wide placeholder.
		Site.await(() -> Site.shownWidth(thumb) == 60);
		assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.tv_content_fill_more).getVisibility());
		assertEquals(View.GONE, row(list, 3).findViewById(R.id.rl_content_fill).getVisibility());

		// Clicking the load-more row at 3 must end with 4 rows, with the next page's row taking
		// its place at 3.
		loadMore(list, 3, 4);
		assertEquals("圆脸短发", text(row(list, 3), R.id.tv_content_fill_title));

		// A plain row opens InfoActivity with its title, its href and the date text as info.
		list.performItemClick(null, 0, 0);
		Intent info = shadowOf(content).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("圆脸齐肩发", info.getStringExtra("title"));
		assertEquals(WWW + "fxsj/201505/44501_1_detail.html", info.getStringExtra("href"));
		assertEquals("2015-05-20", info.getStringExtra("info"));

		// The search button must start SearchActivity, which Site.next checks and builds; the back
		// button finishes the screen.
		content.findViewById(R.id.btn_activity_content_search).performClick();
		Site.next(content, SearchActivity.class);
		content.findViewById(R.id.btn_activity_content_back).performClick();
		assertTrue(content.isFinishing());
	}

	@Test
	public void listBodyPagesLoadTheirNextPageUnderTheCategoryFolder() throws Exception {
		// Grid position 4 leads to a page of the other list shape. Its rows carry a source line as
		// info, and its next page is found under the category's folder.
		ContentActivity content = openFromGrid(4, ContentActivity.class);
		ListView list = loaded(content, R.id.lv_activity_content, R.id.gf_activity_content);
		assertEquals(3, list.getAdapter().getCount());
		View row = row(list, 0);
		assertEquals("大脸显瘦短发", text(row, R.id.tv_content_fill_title));
		assertEquals("来源：发型网", text(row, R.id.tv_content_fill_info));
		assertEquals("蓬松的发顶拉长脸型。", text(row, R.id.tv_content_fill_content));

		// Two rows and the load-more row become three rows, and nothing was started along the way,
		// not even the tips screen.
		loadMore(list, 2, 3);
		assertEquals("大脸长发", text(row(list, 2), R.id.tv_content_fill_title));
		assertNull(shadowOf(content).getNextStartedActivity());
	}

	@Test
	public void aPageOfNeitherShapeAddsNoRowsAndAMissingPageOpensTips() throws Exception {
		// A detail page matches neither list shape, so loading finishes with no rows and nothing
		// started. A page the server lacks makes the screen start TipsActivity.
		ContentActivity other = start(ContentActivity.class, WWW + "fxsj/201505/44501_2_detail.html");
		ListView list = loaded(other, R.id.lv_activity_content, R.id.gf_activity_content);
		assertEquals(0, list.getAdapter().getCount());
		assertNull(shadowOf(other).getNextStartedActivity());

		ContentActivity missing = start(ContentActivity.class, WWW + "no_such_showlist.html");
		Site.await(() -> shadowOf(missing).peekNextStartedActivity() != null);
		Site.next(missing, TipsActivity.class);
	}

	@Test
	public void articleShowsParagraphsWithTheirPicturesLoadsMoreAndShares() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewFlow) main.findViewById(R.id.viewflow)).getChildAt(0).performClick();
		InfoActivity info = Site.next(main, InfoActivity.class);
		ListView list = loaded(info, R.id.lv_activity_info, R.id.gf_activity_info);
		// Text rows hide the image view and picture rows show it; row 3 is the load-more row.
		assertEquals(4, list.getAdapter().getCount());
		View text = row(list, 0);
		assertEquals("圆脸的女生适合齐肩的长度。", text(text, R.id.tv_info_fill));
		assertEquals(View.GONE, text.findViewById(R.id.iv_info_fill).getVisibility());
		ImageView picture = row(list, 1).findViewById(R.id.iv_info_fill);
		assertEquals(View.VISIBLE, picture.getVisibility());
		Site.await(() -> Site.shownWidth(picture) == 60);
		assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.tv_info_fill_more).getVisibility());

		// Here the next page brings two rows: three rows before the load-more row plus two gives
		// five.
		loadMore(list, 3, 5);
		assertEquals("空气感刘海", text(row(list, 4), R.id.tv_info_fill));

		// The share text is a fixed prefix, the article title, a colon and the article href, sent
		// through a chooser.
		info.findViewById(R.id.btn_activity_info_share).performClick();
		assertEquals("发型小屋——圆脸适合的齐肩发型推荐 气质发型修颜瘦脸:" + WWW + "fxsj/201505/44501_1_detail.html",
				sharedText(info));
		info.findViewById(R.id.btn_activity_info_back).performClick();
		assertTrue(info.isFinishing());
	}

	@Test
	public void tutorialsShowNumberedRowsSwitchTabsLoadMoreAndOpenAPicture() throws Exception {
		// On the full grid, position 6 is the tutorials entry.
		CourseActivity course = openFromGrid(6, CourseActivity.class);
		ListView list = loaded(course, R.id.lv_activity_course, R.id.gf_activity_course);
		assertEquals(4, list.getAdapter().getCount());
		View row = row(list, 0);
		assertEquals("1", text(row, R.id.tv_course_fill_num));
		assertEquals("丸子头扎法", text(row, R.id.tv_course_fill_title));
		assertEquals("小美", text(row, R.id.tv_course_fill_name));
		ImageView picture = row.findViewById(R.id.iv_course_fill);
		ImageView icon = row.findViewById(R.id.iv_course_fill_icon);
		// The step picture must be 60 wide and the author icon 16 wide. The icon's drawable is
		// tested for null first, because shownWidth on an empty ImageView would throw.
		Site.await(() -> Site.shownWidth(picture) == 60 && icon.getDrawable() != null
				&& Site.shownWidth(icon) == 16);

		int pink = Color.rgb(244, 50, 98);
		// Each tab row gives the button, the expected first title, the row count, and then the man
		// and woman buttons' text colours. The new tab brings back the first list with neither
		// colour pink.
		Object[][] tabs = {
				{ R.id.btn_activity_course_man, "男士油头打理", 2, pink, Color.WHITE },
				{ R.id.btn_activity_course_woman, "公主头编法", 2, Color.WHITE, pink },
				{ R.id.btn_activity_course_new, "丸子头扎法", 4, Color.WHITE, Color.WHITE } };
		for (Object[] tab : tabs) {
			course.findViewById((Integer) tab[0]).performClick();
			// Right after the click, the list view's count must still equal the adapter's, so the
			// rows did not change before the list was told.
			assertEquals(list.getCount(), list.getAdapter().getCount());
			list = loaded(course, R.id.lv_activity_course, R.id.gf_activity_course);
			assertEquals(tab[1], text(row(list, 0), R.id.tv_course_fill_title));
			assertEquals(tab[2], list.getAdapter().getCount());
			assertEquals(tab[3], ((Button) course.findViewById(R.id.btn_activity_course_man)).getCurrentTextColor());
			assertEquals(tab[4], ((Button) course.findViewById(R.id.btn_activity_course_woman)).getCurrentTextColor());
		}

		// On the new tab, three rows and the load-more row grow by two rows, and the numbering
		// goes on from 4.
		loadMore(list, 3, 5);
		assertEquals("4", text(row(list, 3), R.id.tv_course_fill_num));
		assertEquals("鱼骨辫编法", text(row(list, 3), R.id.tv_course_fill_title));

		// A row click opens PicViewActivity with that row's title and its step-page href.
		list.performItemClick(null, 1, 0);
		Intent picView = shadowOf(course).getNextStartedActivity();
		assertEquals(PicViewActivity.class.getName(), picView.getComponent().getClassName());
		assertEquals("三股辫编法", picView.getStringExtra("title"));
		assertEquals("http://jiaocheng.faxingw.cn/show/2.html", picView.getStringExtra("href"));
	}

	@Test
	public void pictureViewShowsTheStepImageSharesAndMovesItWithTouches() throws Exception {
		CourseActivity course = openFromGrid(6, CourseActivity.class);
		ListView list = loaded(course, R.id.lv_activity_course, R.id.gf_activity_course);
		list.performItemClick(null, 0, 0);
		PicViewActivity picView = Site.next(course, PicViewActivity.class);
		assertEquals("丸子头扎法", text(picView, R.id.tv_activity_pic_view_title));
		ImageView picture = picView.findViewById(R.id.iv_activity_pic_view);
		// The step picture is 90 wide, and once it shows, the loading animation must be hidden.
		Site.await(() -> picture.getDrawable() != null && Site.shownWidth(picture) == 90);
		assertEquals(View.GONE, picView.findViewById(R.id.gf_activity_pic_view).getVisibility());

		float[] before = matrix(picture);
		// A drag from (100,100) to (150,130) adds exactly (50,30) to the matrix translation,
		// whatever the current scale.
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 150, 130);
		touch(picture, MotionEvent.ACTION_UP, 150, 130);
		float[] dragged = matrix(picture);
		assertEquals(before[Matrix.MTRANS_X] + 50, dragged[Matrix.MTRANS_X], 0.01);
		assertEquals(before[Matrix.MTRANS_Y] + 30, dragged[Matrix.MTRANS_Y], 0.01);

		// A new down starts from the dragged matrix. A second pointer at (200,100) gives a
		// starting spacing of 100 and a midpoint of (150,100). Moving the pointers to 50 and 250
		// makes the spacing 200, so a scale of 2 doubles MSCALE_X.
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				100, 100, 200, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
		assertEquals(2 * dragged[Matrix.MSCALE_X], matrix(picture)[Matrix.MSCALE_X], 0.01);

		picView.findViewById(R.id.btn_activity_pic_view_share).performClick();
		assertEquals("发型小屋——http://jiaocheng.faxingw.cn/show/1.html", sharedText(picView));
		picView.findViewById(R.id.btn_activity_pic_view_back).performClick();
		assertTrue(picView.isFinishing());
	}

	/**
	 * A fresh main screen starts on the full grid; the intent the clicked position starts is built
	 * into the given activity type.
	 */
	private static <T extends Activity> T openFromGrid(int position, Class<T> type) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((GridView) main.findViewById(R.id.gv_activity_main)).performItemClick(null, position, 0);
		return Site.next(main, type);
	}

	/**
	 * Builds a screen directly, with an empty title, the given href and WWW as posthref.
	 */
	private static <T extends Activity> T start(Class<T> type, String href) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
				.putExtra("title", "").putExtra("href", href).putExtra("posthref", WWW);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen's list once its page has loaded and the loading animation is hidden. */
	private static ListView loaded(Activity screen, int listId, int loadingId) throws Exception {
		Site.await(() -> screen.findViewById(loadingId).getVisibility() == View.GONE);
		return screen.findViewById(listId);
	}

	/**
	 * Taps the load-more row and waits until the next page's rows follow the others. Until the
	 * main thread takes the page, the list view and its adapter agree on the row count.
	 */
	private static void loadMore(ListView list, int sentinel, int rows) throws Exception {
		// The load-more click starts the fetch. The loop then polls every 20 ms for up to 20 s,
		// idling the main looper each time so the page can reach the adapter.
		list.performItemClick(null, sentinel, 0);
		for (long end = System.currentTimeMillis() + 20000; list.getAdapter().getCount() != rows; ) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			assertEquals(list.getCount(), list.getAdapter().getCount());
			ShadowLooper.idleMainLooper();
		}
	}

	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(Object in, int id) {
		// Activities are searched from their decor view, so one helper reads text from screens and
		// from row views alike.
		View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String sharedText(Activity from) {
		// Share buttons start a chooser wrapping an ACTION_SEND intent, and the shared text is
		// that inner intent's EXTRA_TEXT.
		Intent chooser = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private static float[] matrix(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	private static void touch(View view, int action, float... xy) {
		// Coordinates come as x,y pairs, one pair per pointer, with pointer ids 0, 1 and so on.
		// The event carries that pointer count, so getX(1) is defined for the zoom.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Both times are 0, since the touch listener reads only the action and the pointer
		// coordinates.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
