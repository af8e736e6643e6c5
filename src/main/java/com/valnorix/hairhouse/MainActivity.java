/*
 * Shows the app's home screen: a grid of hairstyle categories fed by dataReady, an auto-scrolling
 * image banner, and buttons that switch the grid between its all, men, women, design and fashion
 * lists. Each list switch replaces both list and adapter and sets blAll. The grid's click listener
 * reads blAll to decide whether position 6 opens CourseActivity or the cell opens ContentActivity.
 * An interstitial ad is requested at start and shown, if ready, on the first back press of the
 * two-press exit.
 */
package com.valnorix.hairhouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.valnorix.flydoudata.dataReady;
import com.valnorix.flydouimage.CircleFlowIndicator;
import com.valnorix.flydouimage.ViewFlow;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//实现主界面
public class MainActivity extends Activity {
	private GridView gv_activity_main;
	private Button btn_activity_main_man, btn_activity_main_woman,
			btn_activity_main_search, btn_activity_main_all;
	private TextView tv_activity_main_menu_design, tv_activity_main_menu_wsq,
			tv_activity_main_menu_fashion, tv_activity_main_menu_feedback;
	private SimpleAdapter adapter;
	private dataReady dr;
	/**
	 * True only while the grid holds the allType list; onItemClick checks it because the course
	 * shortcut at position 6 applies only to that list.
	 */
	private boolean blAll = true;
	private List<HashMap<String, Object>> list;
	private ViewFlow viewFlow;
	private InterstitialAd interAd;
	/**
	 * Static, so the armed state belongs to the class rather than one instance; the first back
	 * press sets it and the timer clears it 2 seconds later.
	 */
	private static Boolean isExit = false;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		UmengUpdateAgent.update(this);
		// The check only warns: with no active or available network a toast appears and setup
		// continues regardless.
		ConnectivityManager cwjManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cwjManager.getActiveNetworkInfo();
		if (info == null || !info.isAvailable())
			Toast.makeText(this, "网络未打开，如果进行下面操作程序将会自动终止！",
					Toast.LENGTH_SHORT).show();
		initAdInterLoad(); // 初始化异步加载广告
		// initViews has to run before initEvents and initData, both of which dereference the views
		// it looks up.
		initViews();
		initEvents();
		initData();
	}

	private void initAdInterLoad() {
		interAd = new InterstitialAd(this, "YOUR_AD_PLACE_ID");
		interAd.setListener(new InterstitialAdListener() {

			@Override
			public void onAdClick(InterstitialAd arg0) {
				// 当插屏广告被点击时，触发此方法
				// arg0 此次点击的广告详细信息
				Log.i("InterstitialAd", "onAdClick");
			}

			@Override
			public void onAdDismissed() {
				// 当插屏广告要被关闭时，触发此方法
				Log.i("InterstitialAd", "onAdDismissed");
				// Requesting a new ad as soon as one closes lets a later back press find one
				// ready.
				interAd.loadAd();
			}

			@Override
			public void onAdFailed(String arg0) {
				// 当插屏广告请求失败时，触发此方法
				// arg0 包含此次请求的状态码
				Log.i("InterstitialAd", "onAdFailed");
			}

			@Override
			public void onAdPresent() {
				// 当插屏广告要被即将展示时，触发此方法
				Log.i("InterstitialAd", "onAdPresent");
			}

			@Override
			public void onAdReady() {
				// 当插屏广告请求成功时，触发此方法
				Log.i("InterstitialAd", "onAdReady");
			}
		});
		// First request; exitBy2Click later shows the ad only if isAdReady reports true.
		interAd.loadAd();
	}

	/*
	 * 获取数据模块，显示主界面 data initialization method
	 */
	private void initData()
	{
		dr = new dataReady();
		// The grid starts on the full list, matching blAll's initial value of true.
		list = dr.allType();
		// Each map must hold a title and an img, bound in that order to the cell's text and image
		// views.
		adapter = new SimpleAdapter(this, list, R.layout.main_fill,
				new String[] { "title","img" },
				new int[] {  R.id.tv_main_fill, R.id.iv_main_fill});
		gv_activity_main.setAdapter(adapter);
		gv_activity_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position 6 of the full list opens a simple page given only its href; in any
				// filtered list, position 6 falls through to ContentActivity like every other
				// cell.
				if (position == 6 && blAll)// 设置点击“精品课程”图片直接弹出新的简单网页
				{
					Intent intentCourse = new Intent(MainActivity.this,
							CourseActivity.class);
					intentCourse.putExtra("href",
							list.get(position).get("href").toString());
					startActivity(intentCourse);
				} else {
					// Every cell reaching this branch must carry title, href and posthref; calling
					// toString on a missing key would throw NullPointerException.
					Intent intent = new Intent(MainActivity.this,
							ContentActivity.class);
					intent.putExtra("title", list.get(position).get("title")
							.toString());
					intent.putExtra("href", list.get(position).get("href")
							.toString());
					intent.putExtra("posthref", list.get(position).get("posthref")
							.toString());
					startActivity(intent);
				}

			}
		});
	}

	/*
	 * UI components initialization method
	 */
	private void initViews() {
		gv_activity_main = (GridView) findViewById(R.id.gv_activity_main);// 设置GridView
		btn_activity_main_man = (Button) findViewById(R.id.btn_activity_main_man);// 设置“男士”按钮
		btn_activity_main_woman = (Button) findViewById(R.id.btn_activity_main_woman);// 设置“女士”按钮
		btn_activity_main_search = (Button) findViewById(R.id.btn_activity_main_search);// 设置“搜索”按钮
		btn_activity_main_all = (Button) findViewById(R.id.btn_activity_main_all);// 设置“全部”按钮
		tv_activity_main_menu_design = (TextView) findViewById(R.id.tv_activity_main_menu_design);// 设置“造型设计”Text
		tv_activity_main_menu_wsq = (TextView) findViewById(R.id.tv_activity_main_menu_wsq);// 设置“发型沙龙”Text
		tv_activity_main_menu_feedback = (TextView) findViewById(R.id.tv_activity_main_menu_feedback);// 设置“意见反馈”Text
		tv_activity_main_menu_fashion = (TextView) findViewById(R.id.tv_activity_main_menu_fashion);// 设置“美发潮流”Text
		/*----------------------- 滚动图片 ---------------------*/
		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		viewFlow.setAdapter(new ImageAdapter(this));
		viewFlow.setmSideBuffer(3); // 实际的图片张数
		CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
		viewFlow.setFlowIndicator(indic);
		viewFlow.setTimeSpan(4500);
		viewFlow.setSelection(3000); // 设置初始位置
		viewFlow.startAutoFlowTimer(); // 启动自动播放
		/*--------------------------End -------------------------------*/
	}

	/*
	 * UI components event listener method
	 */
	private void initEvents() {
		// One listener instance serves all eight views and dispatches on the view id.
		ButtonClickListener mListener = new ButtonClickListener(); // 事件监听类
		btn_activity_main_man.setOnClickListener(mListener);// 设置“男士”按钮事件监听器
		btn_activity_main_woman.setOnClickListener(mListener);// 设置“女士”按钮事件监听器
		btn_activity_main_search.setOnClickListener(mListener);// 设置“搜索”按钮事件监听器
		btn_activity_main_all.setOnClickListener(mListener);// 设置“全部”按钮事件监听器
		tv_activity_main_menu_design.setOnClickListener(mListener);// 设置为“造型设计”Text事件监听器
		tv_activity_main_menu_wsq.setOnClickListener(mListener);// 设置为“发型沙龙”Text事件监听器
		tv_activity_main_menu_feedback.setOnClickListener(mListener);// 设置为“意见反馈”Text事件监听器
		tv_activity_main_menu_fashion.setOnClickListener(mListener);// 设置为“美发潮流”Text事件监听器
	}

	/*
	 * 自定义的事件监听类
	 *  custom UI components event listener class
	 */
	private class ButtonClickListener implements View.OnClickListener {
		/**
		 * The four list cases share one pattern: set blAll, empty the held list, fetch the new
		 * one, build a fresh adapter over it and restyle the two gender buttons; only the all case
		 * sets blAll back to true.
		 */
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_activity_main_man:
				blAll = false;
				// Clearing happens before the field is reassigned, so it is the previously shown
				// list that gets emptied.
				list.clear();
				list = dr.manType();
				adapter = new SimpleAdapter(MainActivity.this, list,
						R.layout.main_fill,
						new String[] { "title","img" },
						new int[] { R.id.tv_main_fill, R.id.iv_main_fill });
				gv_activity_main.setAdapter(adapter);
				// The selected gender gets pink text (244, 50, 98) and the turn_off background,
				// the other gets white text and turn_on; the all, design and fashion cases reset
				// both to white.
				btn_activity_main_man.setTextColor(Color.rgb(244, 50, 98));// 设置man按钮字体颜色
				btn_activity_main_woman.setTextColor(Color.rgb(255, 255, 255));// 设置woman按钮字体颜色
				btn_activity_main_man.setBackgroundResource(R.drawable.image_main_turn_off);
				btn_activity_main_woman
						.setBackgroundResource(R.drawable.image_main_turn_on_bak);
				break;
			case R.id.btn_activity_main_woman:
				blAll = false;
				list.clear();
				list = dr.womanType();
				adapter = new SimpleAdapter(MainActivity.this, list,
						R.layout.main_fill,
						new String[] { "title","img" },
						new int[] { R.id.tv_main_fill, R.id.iv_main_fill });
				gv_activity_main.setAdapter(adapter);
				btn_activity_main_man.setTextColor(Color.rgb(255, 255, 255));// 设置man按钮字体颜色
				btn_activity_main_woman.setTextColor(Color.rgb(244, 50, 98));// 设置woman按钮字体颜色
				btn_activity_main_man.setBackgroundResource(R.drawable.image_main_turn_on);
				btn_activity_main_woman
						.setBackgroundResource(R.drawable.image_main_turn_off_bak);
				break;
			case R.id.btn_activity_main_search:
				Intent intent = new Intent(MainActivity.this,
						SearchActivity.class);
				startActivity(intent);
				break;
			case R.id.btn_activity_main_all:
				blAll = true;
				list.clear();
				list = dr.allType();
				adapter = new SimpleAdapter(MainActivity.this, list,
						R.layout.main_fill,
						new String[] { "title","img" },
						new int[] { R.id.tv_main_fill, R.id.iv_main_fill });
				gv_activity_main.setAdapter(adapter);
				btn_activity_main_man.setTextColor(Color.rgb(255, 255, 255));// 设置man按钮字体颜色
				btn_activity_main_woman.setTextColor(Color.rgb(255, 255, 255));// 设置woman按钮字体颜色
				btn_activity_main_man.setBackgroundResource(R.drawable.image_main_turn_on);
				btn_activity_main_woman
						.setBackgroundResource(R.drawable.image_main_turn_on_bak);
				break;
			case R.id.tv_activity_main_menu_design:
				blAll = false;
				list.clear();
				list = dr.designType();
				adapter = new SimpleAdapter(MainActivity.this, list,
						R.layout.main_fill,
						new String[] { "title","img" },
						new int[] { R.id.tv_main_fill, R.id.iv_main_fill });
				gv_activity_main.setAdapter(adapter);
				btn_activity_main_man.setTextColor(Color.rgb(255, 255, 255));// 设置man按钮字体颜色
				btn_activity_main_woman.setTextColor(Color.rgb(255, 255, 255));// 设置woman按钮字体颜色
				btn_activity_main_man.setBackgroundResource(R.drawable.image_main_turn_on);
				btn_activity_main_woman
						.setBackgroundResource(R.drawable.image_main_turn_on_bak);
				break;
			case R.id.tv_activity_main_menu_wsq:
				// This menu item only shows a wait toast; the grid and blAll stay as they were.
				Toast.makeText(MainActivity.this, "请等待更新...", Toast.LENGTH_LONG)
						.show();
				break;
			case R.id.tv_activity_main_menu_fashion:
				blAll = false;
				list.clear();
				list = dr.fashionType();
				adapter = new SimpleAdapter(MainActivity.this, list,
						R.layout.main_fill,
						new String[] { "title","img" },
						new int[] { R.id.tv_main_fill, R.id.iv_main_fill });
				gv_activity_main.setAdapter(adapter);

				btn_activity_main_man.setTextColor(Color.rgb(255, 255, 255));// 设置man按钮字体颜色
				btn_activity_main_woman.setTextColor(Color.rgb(255, 255, 255));// 设置woman按钮字体颜色
				btn_activity_main_man.setBackgroundResource(R.drawable.image_main_turn_on);
				btn_activity_main_woman
						.setBackgroundResource(R.drawable.image_main_turn_on_bak);
				break;
			case R.id.tv_activity_main_menu_feedback:
				// Opens the feedback screen of the feedback library; grid state and blAll are
				// untouched.
				FeedbackAgent agent = new  FeedbackAgent(MainActivity.this);    
		        agent.startFeedbackActivity();    
				break;
			}
		}
	}

	/**
	 * Back presses are routed to exitBy2Click; returning false reports every key, back included,
	 * as not consumed by this method.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent e) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			exitBy2Click();
			break;
		}
		return false;
	}

	// 实现两次按下退出程序的方法
	private void exitBy2Click() {
		// Example: a press at t=0 arms isExit and schedules a reset at t=2000 ms; a press at
		// t=1500 ms finds it true and exits, while a press at t=2500 ms finds it cleared and arms
		// again.
		if (isExit == false) {
			isExit = true; // 准备退出

			// The ad is shown only when already loaded; otherwise this press just requests one, so
			// a later arming press may show it.
			if (interAd.isAdReady()) {
				interAd.showAd(this);
			} else {
				interAd.loadAd();
			}
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			final Timer tExit = new Timer();
			// A new Timer is made on each arming press and cancelled by its task, which ends its
			// thread. The task only clears the flag and never touches views, so running off the
			// main thread is harmless.
			tExit.schedule(new TimerTask() { // 设置延迟推出
				public void run() {
					isExit = false; // 取消退出
					tExit.cancel();
				}
			}, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消刚刚执行的任务
		} else {
			// finish closes this screen, then System.exit(0) ends the whole process.
			finish();
			System.exit(0);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * onResume and onPause each call the framework first and then forward the lifecycle event to
	 * the analytics agent.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
