/*
 * Shows one hairstyle picture page. The title and page URL come from the launching intent, and a
 * background thread fetches that page with Jsoup and takes the first image under the step_images
 * class. A main-thread Handler then opens TipsActivity if the fetch failed; otherwise it shows a
 * placeholder while ImageLoader fetches the real image. The worker writes the shared blWebConnect
 * before sending the message in which the handler reads it. A share button sends the page URL as
 * plain text and, about one time in twelve, shows an interstitial ad requested at start.
 */
package com.valnorix.hairhouse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.valnorix.flydoucache.ImageLoader;
import com.valnorix.flydoutips.TipsActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/*
 * @name PicViewActivity
 * @info 读取图片或者文本信息
 */

@SuppressLint("HandlerLeak")
public class PicViewActivity extends Activity implements View.OnClickListener {
	private ImageView iv_activity_pic_view;
	private TextView tv_activity_pic_view_title;
	private Button btn_activity_pic_view_back, btn_activity_pic_view_share;
	private static final int MSG_IMG_SUCCESS = 0;
	/**
	 * Empty until the intent supplies href; the share text is built from it.
	 */
	private String strHref = "";
	private GifView gf_activity_pic_view;
	/**
	 * Written by the fetch thread just before it sends MSG_IMG_SUCCESS: true when a page came
	 * back, false when Jsoup returned nothing.
	 */
	private boolean blWebConnect;
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pic_view);
		initAdInterLoad(); //实例化异步加载广告
		initData();
		System.gc();// 强制系统回收资源
	}

	/**
	 * 实例化插屏广告
	 */
	private void initAdInterLoad(){
        interAd = new InterstitialAd(this, "YOUR_AD_PLACE_ID");
        interAd.setListener(new InterstitialAdListener(){
        
            @Override
            public void onAdClick(InterstitialAd arg0) {
                //当插屏广告被点击时，触发此方法
                //arg0 此次点击的广告详细信息
                Log.i("InterstitialAd", "onAdClick");
            }
        
            @Override
            public void onAdDismissed() {
                //当插屏广告要被关闭时，触发此方法
                Log.i("InterstitialAd", "onAdDismissed");
                // Reloading after dismissal keeps an ad available for a later share that draws the
                // showing number.
                interAd.loadAd();
            }
        
            @Override
            public void onAdFailed(String arg0) {
                //当插屏广告请求失败时，触发此方法
                //arg0 包含此次请求的状态码
                Log.i("InterstitialAd", "onAdFailed");
            }
        
            @Override
            public void onAdPresent() {
                //当插屏广告要被即将展示时，触发此方法
                Log.i("InterstitialAd", "onAdPresent");
            
            }
        
            @Override
            public void onAdReady() {
                //当插屏广告请求成功时，触发此方法
                Log.i("InterstitialAd", "onAdReady");
            }
        });
        interAd.loadAd();
    }

	private void initData() {
		Bundle bun = this.getIntent().getExtras();
		// Views are bound before the extras are read, since the title view is filled right away.
		initViews();
		initEvents();
		String strTitle = null;
		// With no extras nothing is fetched, so the loading animation stays visible.
		if (bun != null) {
			strTitle = bun.getString("title");
			strHref = bun.getString("href");
			tv_activity_pic_view_title.setText(strTitle);
			loadData(strHref);
		}
	}

	// UI 控件的初始化
	private void initViews() {
		tv_activity_pic_view_title = (TextView) findViewById(R.id.tv_activity_pic_view_title);
		btn_activity_pic_view_back = (Button) findViewById(R.id.btn_activity_pic_view_back);
		btn_activity_pic_view_share = (Button) findViewById(R.id.btn_activity_pic_view_share);
		iv_activity_pic_view = (ImageView) findViewById(R.id.iv_activity_pic_view);
		gf_activity_pic_view = (GifView) findViewById(R.id.gf_activity_pic_view);
		gf_activity_pic_view.setGifImage(R.drawable.exp_loading);
	}

	private void initEvents() {
		btn_activity_pic_view_back.setOnClickListener(this);
		btn_activity_pic_view_share.setOnClickListener(this);
		iv_activity_pic_view.setOnTouchListener(new MulitPointTouchListener());
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_activity_pic_view_back:
			finish();
			break;
		case R.id.btn_activity_pic_view_share:
			initAdView();
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain"); // 纯文本
			// 添加分享内容标题
			intent.putExtra(
					Intent.EXTRA_SUBJECT,
					"发型小屋—一sampleUser—QQ："
							+ "10000000");
			// 添加分享内容
			intent.putExtra(Intent.EXTRA_TEXT, "发型小屋——" + strHref);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(intent, "分享"));
			break;
		}
		System.gc();
	}

	private void loadData(final String href) {
		new Thread(new Runnable() {
			public void run() {
				Document doc = null;
				String strImgHref = "";
				try {
					// Fetch with a fixed user agent and a 9000 ms timeout; any IOException leaves
					// doc null, which is reported as no connection.
					doc = Jsoup.connect(href).userAgent("Mozilla")
							.timeout(9000).get();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (doc == null) {
					blWebConnect = false;
				} else {
					Elements elemImg = doc.getElementsByClass("step_images");
					if (elemImg.size() > 0) {
						Elements elemImgSrc = elemImg.get(0).getElementsByTag(
								"img");
						if (elemImgSrc.size() > 0) {
							// Elements.attr returns the src of the first img that has one, so only
							// the first step image is ever shown.
							strImgHref = elemImgSrc.attr("src");
							if (!strImgHref.contains("http://")) {
								strImgHref = "http://jiaocheng.faxingw.cn/"
										+ strImgHref;
							}
						} else {
							strImgHref = "";
						}
					} else {
						strImgHref = "";
					}
					blWebConnect = true;
				}
				// The message is sent on success and on failure alike, so the handler gets exactly
				// one reply for each fetch.
				Message msg = handler.obtainMessage();
				msg.what = MSG_IMG_SUCCESS;
				msg.obj = strImgHref;
				handler.sendMessage(msg);
			}
		}).start();
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_IMG_SUCCESS:
				// Once the screen is finishing, a late page is dropped.
				if (isFinishing()) {
					break;
				}
				// 隐藏加载动画
				gf_activity_pic_view.setVisibility(View.GONE);
				if (!blWebConnect) {
					Intent intent = new Intent(PicViewActivity.this,
							TipsActivity.class);
					startActivity(intent);
				} else {
					String strImgSrc = msg.obj.toString();
					// The bundled placeholder is decoded and shown first so the view is not empty
					// while ImageLoader works; the stream is closed on exit and a failure while
					// closing is ignored.
					try (InputStream placeholder = getResources()
							.openRawResource(R.drawable.image_main_daiti)) {
						iv_activity_pic_view.setImageBitmap(BitmapFactory
								.decodeStream(placeholder));
					} catch (IOException e) {
					}
					// A new loader is built for each message and handed the image address, which
					// is empty when the page had no step image.
					ImageLoader mImageLoader = new ImageLoader(
							PicViewActivity.this);
					mImageLoader.DisplayImage(strImgSrc, iv_activity_pic_view,
							false);
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	// 按随机概率显示插屏广告
	private void initAdView() {
		// Math.random() gives a value in [0, 1), so the cast yields 0 to 11 and only 5 shows the
		// ad, about one share in twelve; for example, 0.45 * 12 = 5.4 becomes 5.
		switch ((int) (Math.random() * 12)) {
		case 5:
			// Same rule as the back-press ad: show it only when loaded, otherwise request another
			// so a later share may show it.
			if (interAd.isAdReady()) {
				interAd.showAd(this);
			} else {
				interAd.loadAd();
			}
			break;
		}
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
