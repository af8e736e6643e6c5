package com.valnorix.hairhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnorix.flydoudata.ToDoDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	/**
	 * Every query URL is this prefix followed by the query, percent-encoded in GBK.
	 */
	private static final String QUERY_HREF =
			"http://zhannei.baidu.com/cse/search?s=YOUR_SEARCH_ENGINE_ID&entry=1&ie=gbk&q=";
	private SearchActivity search;
	private WebView web;
	private EditText box;

	@Before
	public void openFromTheMainScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btn_activity_main_search).performClick();
		search = Site.next(main, SearchActivity.class);
		web = search.findViewById(R.id.wv_activity_search);
		box = search.findViewById(R.id.edt_activity_search_menu);
	}

	@Test
	public void searchLoadsTheGbkEncodedQueryAndSavesItButNotAnEmptyOne() {
		// An empty query only shows a toast: nothing is loaded, and the later count of one row
		// shows nothing was saved.
		search("");
		assertEquals("请输入内容后查找！", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(web).getLastLoadedUrl());

		search("短发");
		assertEquals(QUERY_HREF + "%B6%CC%B7%A2", shadowOf(web).getLastLoadedUrl());
		Cursor saved = new ToDoDB(search).select();
		assertEquals(1, saved.getCount());
		saved.moveToFirst();
		assertEquals("短发", saved.getString(1));
		assertEquals(QUERY_HREF + "%B6%CC%B7%A2", saved.getString(2));
		saved.close();
	}

	@Test
	public void openedWithATitleAndHrefItLoadsTheHref() {
		// Opened with title and href extras, the screen loads the href unchanged and puts the
		// title in the box without any search click.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
				.putExtra("title", "短发").putExtra("href", "http://www.faxingw.cn/");
		SearchActivity opened = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
		assertEquals("http://www.faxingw.cn/",
				shadowOf((WebView) opened.findViewById(R.id.wv_activity_search)).getLastLoadedUrl());
		assertEquals("短发", ((EditText) opened.findViewById(R.id.edt_activity_search_menu)).getText().toString());
	}

	@Test
	public void progressShowsAsPercentWithTheBarUntilItIsDone() {
		TextView percent = search.findViewById(R.id.tv_activity_search_result);
		ProgressBar bar = search.findViewById(R.id.pgb_activity_search);
		WebChromeClient client = shadowOf(web).getWebChromeClient();
		// The activity's own WebChromeClient is called directly, and idling the looper lets any
		// update it posts run before the checks.
		client.onProgressChanged(web, 37);
		ShadowLooper.idleMainLooper();
		assertEquals("37%", percent.getText().toString());
		assertEquals(37, bar.getProgress());
		assertEquals(View.VISIBLE, percent.getVisibility());
		assertEquals(View.VISIBLE, bar.getVisibility());
		client.onProgressChanged(web, 100);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, percent.getVisibility());
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void historyReloadsATappedEntryAndDeletesAnother() {
		search("短发");
		search("卷发");
		ListView list = openHistory();
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		TextView title = first.findViewById(R.id.tv_search_fill);
		assertEquals("短发", title.getText().toString());
		// Loading a blank page first makes the next check prove that the tap reloaded the saved
		// URL rather than leaving the last search in place.
		web.loadUrl("about:blank");
		title.performClick();
		assertEquals(QUERY_HREF + "%B6%CC%B7%A2", shadowOf(web).getLastLoadedUrl());
		assertEquals("短发", box.getText().toString());
		assertFalse(latestPopup().isShowing());

		// The popup is opened again because the tap dismissed it. The first row's delete icon then
		// removes that search from both the list and the table.
		list = openHistory();
		list.getAdapter().getView(0, null, list).findViewById(R.id.iv_search_fill).performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("卷发", ((TextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.tv_search_fill)).getText().toString());
		Cursor saved = new ToDoDB(search).select();
		assertEquals(1, saved.getCount());
		saved.close();
	}

	@Test
	public void clearingTheHistoryKeepsWhatIsSavedAfterIt() {
		ToDoDB history = new ToDoDB(search);
		history.insert("短发", QUERY_HREF);
		assertTrue(history.deleteDatabase(search));
		history.insert("卷发", QUERY_HREF);
		Cursor saved = new ToDoDB(search).select();
		assertEquals(1, saved.getCount());
		saved.moveToFirst();
		assertEquals("卷发", saved.getString(1));
		saved.close();
	}

	private void search(String query) {
		box.setText(query);
		search.findViewById(R.id.btn_activity_search_menu_search).performClick();
	}

	private ListView openHistory() {
		search.findViewById(R.id.btn_activity_search_menu_record).performClick();
		assertTrue(latestPopup().isShowing());
		return (ListView) latestPopup().getContentView();
	}

	/**
	 * The application shadow holds the PopupWindow shown last, which here is the history popup.
	 */
	private static PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}
}
