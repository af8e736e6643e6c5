/*
 * Runs an in-app site search in a web view. The query field's text is GBK-encoded into a search
 * URL, saved to a local history table and loaded in the web view. Page-load progress goes through
 * a handler to a progress bar and a percentage label. The record button opens a popup that lists
 * the history through a cursor-backed adapter: tapping an entry reloads its saved URL, and tapping
 * its icon deletes it. An interstitial ad is preloaded at creation and sometimes shown while pages
 * load. The database helper is opened in initLoad and closed, together with the history cursor, in
 * onDestroy.
 */
package com.valnorix.hairhouse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.valnorix.flydoudata.ToDoDB;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Silences lint for the handler being an anonymous inner class and for turning on JavaScript in
 * the web view.
 */
@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled" })
public class SearchActivity extends Activity {

	private Button btn_activity_search_menu_back;
	private Button btn_activity_search_menu_search;
	private Button btn_activity_search_menu_record;
	private EditText edt_activity_search_menu;
	private WebView wv_activity_search;
	private ProgressBar pgb_activity_search;
	private TextView tv_activity_search_result;

	private PopupWindow pw = null;
	private View view = null;
	private ListView lv_search;
	// Holds search history rows; the search, record and row handlers all use it, so they rely on
	// initLoad having created it.
	private ToDoDB myToDoDB;
	// Null until the popup is first opened. The adapter reads column 0 as the row id, column 1 as
	// the title and column 2 as the URL.
	private Cursor myCursor;
	// Replaced with a new instance each time the popup opens.
	private SimpleAdapter adapter;

	// 广告相关信息
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		// 初始化广告信息
		initAdInterLoad();
		// 初始化视图
		initLoad();
	}

	private void initAdInterLoad() {
		// 全局广告
		interAd = new InterstitialAd(this, "YOUR_BAIDU_AD_PLACE_ID");
		// Only onAdDismissed does more than log: it requests a new ad, so a later showAd call from
		// initAdView can find one ready.
		interAd.setListener(new InterstitialAdListener() {
			public void onAdReady() {
				Log.i("InterstitialAd", "onAdReady");
			}

			public void onAdPresent() {
				Log.i("InterstitialAd", "onAdPresent");
			}

			public void onAdFailed(String arg0) {
				Log.i("InterstitialAd", "onAdFailed");
			}

			public void onAdDismissed() {
				Log.i("InterstitialAd", "onAdDismissed");
				interAd.loadAd();
			}

			public void onAdClick(InterstitialAd arg0) {
				Log.i("InterstitialAd", "onAdClick");
			}
		});

		// Starts the first load at creation so an ad may be ready before the first page reports
		// progress.
		interAd.loadAd();
	}

	private void initLoad() {
		// 隐藏软键盘
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// 获取传过来的内容
		Bundle bun = getIntent().getExtras();

		// 初始化界面及事件
		initViews();
		// Listeners and web view settings use the fields set by initViews, so initViews must run
		// first.
		initEvents();

		// 隐藏进度条
		pgb_activity_search.setVisibility(View.GONE);

		// 设置WebView
		wv_activity_search.getSettings().setJavaScriptEnabled(true);
		// Links clicked inside a page are loaded by HelloWebViewClient in this web view rather
		// than handed to another app.
		wv_activity_search.setWebViewClient(new HelloWebViewClient());
		// Sends each progress value as a message with code 200 and the percentage boxed as an
		// Integer, which handler_main unboxes.
		wv_activity_search.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// 进度条进度更新
				Message msg = new Message();
				msg.what = 200;
				msg.obj = newProgress;
				handler_main.sendMessage(msg);
			}
		});

		myToDoDB = new ToDoDB(this);
		adapter = new SimpleAdapter(this);

		// If extras are passed, their href loads at once and their title fills the query field.
		// Without extras, the web view starts empty.
		if (bun != null) {
			String strTitle = bun.getString("title");
			String strHref = bun.getString("href");
			wv_activity_search.loadUrl(strHref);
			edt_activity_search_menu.setText(strTitle);
		}
	}

	private void initViews() {
		btn_activity_search_menu_record = (Button) this
				.findViewById(R.id.btn_activity_search_menu_record);
		btn_activity_search_menu_search = (Button) this
				.findViewById(R.id.btn_activity_search_menu_search);
		btn_activity_search_menu_back = (Button) this
				.findViewById(R.id.btn_activity_search_menu_back);

		edt_activity_search_menu = (EditText) this
				.findViewById(R.id.edt_activity_search_menu);
		wv_activity_search = (WebView) this
				.findViewById(R.id.wv_activity_search);
		pgb_activity_search = (ProgressBar) this
				.findViewById(R.id.pgb_activity_search);
		tv_activity_search_result = (TextView) this
				.findViewById(R.id.tv_activity_search_result);
	}

	private void initEvents() {
		ButtonClickListener listener = new ButtonClickListener();

		btn_activity_search_menu_record.setOnClickListener(listener);
		btn_activity_search_menu_search.setOnClickListener(listener);
		btn_activity_search_menu_back.setOnClickListener(listener);
	}

	// webview客户端控制类，防止点击链接跳转到系统的Browser中
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			// Returning true after loading the URL here tells the web view the URL is already
			// handled, so it does not navigate on its own as well.
			return true;
		}
	}

	// 进度条更新
	private Handler handler_main = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// With progress 40, the label shows "40%" and the bar and label stay visible. With
			// 100, both are hidden. The bar value is set in either case.
			case 200:
				int progress = (Integer) msg.obj;
				tv_activity_search_result.setText(progress + "%");

				if (progress == 100) {
					pgb_activity_search.setVisibility(View.GONE);
					tv_activity_search_result.setVisibility(View.GONE);
				}else{
					// Runs on every update below 100, so the one-in-twelve roll in initAdView
					// happens several times per page load.
					initAdView();//加载广告
					pgb_activity_search.setVisibility(View.VISIBLE);
					tv_activity_search_result.setVisibility(View.VISIBLE);
				}

				pgb_activity_search.setProgress(progress);
				break;
			}
		}
	};

	// 按钮监听事件
	private final class ButtonClickListener implements View.OnClickListener {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_activity_search_menu_back:
				finish();
				break;
			case R.id.btn_activity_search_menu_search:
				String strSearchTitle = edt_activity_search_menu.getText()
						.toString();
				String strSearchHref = "";
				// An empty query shows a toast and leaves the switch without saving or loading
				// anything.
				if (strSearchTitle.equals("")) {
					Toast.makeText(SearchActivity.this, "请输入内容后查找！",
							Toast.LENGTH_SHORT).show();
					break;
				} else if (strSearchTitle.length() < 1) {
					Toast.makeText(SearchActivity.this, "请输入不少于1个字！",
							Toast.LENGTH_SHORT).show();
					break;
				}
				try {
					// The query is encoded in GBK to match the ie=gbk parameter; for example, a
					// space becomes "+".
					strSearchHref = "http://zhannei.baidu.com/cse/search?s=YOUR_SEARCH_ENGINE_ID&entry=1&ie=gbk&q="
							+ URLEncoder.encode(strSearchTitle, "GBK");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// 插入数据库
				myToDoDB.insert(strSearchTitle, strSearchHref);
				// 加载搜索结果
				wv_activity_search.loadUrl(strSearchHref);
				break;
			case R.id.btn_activity_search_menu_record:
				showWindowType(v);
				break;
			}
			System.gc();
		}

	}

	private void showWindowType(View parent) {
		// The popup layout and its list are inflated once and reused; later opens only rebind a
		// fresh cursor and adapter.
		if (pw == null) {
			LayoutInflater lay = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			view = lay.inflate(R.layout.search, null);
			lv_search = (ListView) view.findViewById(R.id.lv_search);
		}
		// The history cursor is refreshed on each open so new searches appear, and the previous
		// one is closed. It must be assigned before setAdapter, because getCount reads myCursor.
		if (myCursor != null)
			myCursor.close();
		myCursor = myToDoDB.select();
		adapter = new SimpleAdapter(this);
		lv_search.setAdapter(adapter);// listview绑定数据

		// A new PopupWindow wraps the same view on each open.
		pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		pw.setFocusable(true);
		pw.setOutsideTouchable(true);// 点击外面的区域时popupwindow消失

		// Setting a background drawable is what lets touches outside the popup dismiss it.
		pw.setBackgroundDrawable(new BitmapDrawable());

		// Drops the popup directly below the record button that was passed in.
		pw.showAsDropDown(parent, 0, 0);

	}

	// Stored on each row view with setTag, so recycled rows skip the findViewById lookups.
	public final class ViewHolder {
		private TextView tv_search_fill;
		private ImageView iv_search_fill;
		private RelativeLayout rl_search_fill;
	}

	public class SimpleAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public SimpleAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			// Reads the live cursor, so after requery in the delete handler, invalidateViews
			// redraws the list with the new count.
			return myCursor.getCount();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.search_fill, null);
				holder.rl_search_fill = (RelativeLayout) convertView
						.findViewById(R.id.rl_search_fill);
				holder.tv_search_fill = ((TextView) convertView
						.findViewById(R.id.tv_search_fill));
				holder.iv_search_fill = (ImageView) convertView
						.findViewById(R.id.iv_search_fill);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Alternates row colours: positions 0, 2 and 4 get activity_bg, while 1, 3 and 5 get
			// white.
			if ((position % 2) == 0) {
				holder.rl_search_fill
						.setBackgroundResource(R.color.activity_bg);
			} else {
				holder.rl_search_fill.setBackgroundResource(R.color.c_white);
			}

			// One cursor is shared by all rows, so it must be moved to this row before its title
			// in column 1 is read.
			myCursor.moveToPosition(position);
			holder.tv_search_fill.setText(myCursor.getString(1));

			// 删除
			holder.iv_search_fill.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Repositions the cursor at click time, because later getView calls have moved
					// it since this row was bound. The row's id in column 0 is then deleted, and
					// the cursor is requeried.
					myCursor.moveToPosition(position);
					int id = myCursor.getInt(0);
					myToDoDB.delete(id);// 传递过去参数，从数据库中删除
					myCursor.requery();// 重新调用游标进行查询就会更新View
					lv_search.invalidateViews();// 刷新listview
				}
			});

			// 填充
			holder.tv_search_fill.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Loads the row's saved URL from column 2, puts its title back in the query
					// field and closes the popup.
					myCursor.moveToPosition(position);
					wv_activity_search.loadUrl(myCursor.getString(2));
					edt_activity_search_menu.setText(myCursor.getString(1));
					if (pw != null)
						pw.dismiss();
				}
			});

			return convertView;
		}
	}

	// 广告相关信息
	private void initAdView() {
		// Math.random() * 12 truncates evenly to 0 through 11, and only 5 acts, so about one call
		// in twelve shows a ready ad or, if none is ready, requests one.
		switch ((int) (Math.random() * 12)) {
		case 5:
			if (interAd.isAdReady()) {
				interAd.showAd(this);
			} else
				interAd.loadAd();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The analytics session is tracked by pairing this call with the one in onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor stays null if the popup was never opened, so it is closed only when present,
		// before the database helper.
		if (myCursor != null)
			myCursor.close();
		myToDoDB.close();
	}
}
