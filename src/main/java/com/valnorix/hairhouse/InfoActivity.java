/*
 * Shows one article: the title and summary come from the launching intent's extras, and a worker
 * thread downloads the article page with Jsoup, turning each paragraph into a row of text plus an
 * optional image URL. The thread posts its rows to a main-thread handler, which appends them to
 * the shared list behind the adapter, or opens a tips screen when the download fails. When the
 * page links a next page, a final load-more row is added. Tapping it removes that row and repeats
 * the load with the stored link. Image rows are sized to the screen width from the cached image's
 * bounds, and an interstitial ad is sometimes shown after a load or a share.
 */
package com.valnorix.hairhouse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.valnorix.flydoucache.AbstractFileCache;
import com.valnorix.flydoucache.FileCache;
import com.valnorix.flydoucache.ImageLoader;
import com.valnorix.flydoutips.TipsActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@SuppressLint("HandlerLeak")
public class InfoActivity extends Activity {
	
	private Button btn_activity_info_back;	
	private Button btn_activity_info_share;
	private TextView tv_activity_info_title;	
	private TextView tv_activity_info;
	private ListView lv_activity_info;
	
	/**
	 * Backs the adapter. The handler appends to it, the click listener removes from it and the
	 * adapter reads it, all on the main thread.
	 */
	private List<HashMap<String, String>> list = null;
	private SimpleAdapter adapter;

	private GifView gf_activity_info;
	/**
	 * Written by the worker thread before it sends its message and read by the handler, so each
	 * message reflects the load that sent it.
	 */
	private boolean blWebConnect;
	/**
	 * Empty means no next page is known. The worker rewrites it on every load whose page has the
	 * main block.
	 */
	private String strNextHref = "";
	/**
	 * Set true on the first load-more tap and never reset. All later results are therefore
	 * appended with notifyDataSetChanged instead of attaching the adapter again.
	 */
	private Boolean blNext = false;
	// The load-more row taken off the list while its page loads; put back when that load fails.
	private HashMap<String, String> mapNext;
	private String strTitle = "";
	private String strHref = "";
	private Display display;
	private InterstitialAd interAd;	//百度插屏广告
	
	//消息标志码
	private static final int MSG_IMG_SUCCESS = 0;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		
		initAdInterLoad();
		initData();
		
		System.gc();
	}		
	
	private void initAdInterLoad(){
		//插屏广告
		interAd = new InterstitialAd(this,"YOUR_AD_PLACE_ID");
		interAd.setListener(new InterstitialAdListener() {
			public void onAdClick(InterstitialAd arg0) {
				Log.i("InterstitialAd", "onAdClick");
			}

			public void onAdDismissed() {
				Log.i("InterstitialAd", "onAdDismissed");
				interAd.loadAd();	//广告被关闭时，重新加载广告。 
			}

			public void onAdFailed(String arg0) {
				Log.i("InterstitialAd", "onAdFailed");
			}

			public void onAdPresent() {
				Log.i("InterstitialAd", "onAdPresent");
			}

			public void onAdReady() {
				Log.i("InterstitialAd", "onAdReady");
			}			
		});
		interAd.loadAd();
	}
	
	private void initViews(){		
		tv_activity_info_title = (TextView) findViewById(R.id.tv_activity_info_title);
		tv_activity_info = (TextView) findViewById(R.id.tv_activity_info);
		btn_activity_info_share = (Button) findViewById(R.id.btn_activity_info_share);
		btn_activity_info_back = (Button) findViewById(R.id.btn_activity_info_back);
		lv_activity_info = (ListView) findViewById(R.id.lv_activity_info);
		gf_activity_info = (GifView) findViewById(R.id.gf_activity_info);
		gf_activity_info.setGifImage(R.drawable.exp_loading);
	}
	
	private void initEvents(){
		ButtonClickListener listener = new ButtonClickListener();
		
		btn_activity_info_back.setOnClickListener(listener);
		btn_activity_info_share.setOnClickListener(listener);
	}
	
	private void initData(){
		//实例化组件
		initViews();
		//实例化事件
		initEvents();
		
		Bundle bun = this.getIntent().getExtras();	//获得上一个Activity传递过来的值
		
		list = new ArrayList<HashMap<String, String>>();
		
		display = getWindowManager().getDefaultDisplay();	//获取屏幕宽高
		
		// Without extras nothing loads, no click listener is set and the adapter stays null.
		if(bun != null){
			
			strTitle = bun.getString("title");
			strHref = bun.getString("href");
			String strInfo = bun.getString("info");
			
			tv_activity_info.setText(strInfo);
			tv_activity_info_title.setText(strTitle);
			
			//加载信息网络数据
			adapter = new SimpleAdapter(this);
			gf_activity_info.setVisibility(View.VISIBLE);
			loadData(strHref);
			//点击加载更多
			lv_activity_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String strWillTitle = list.get(position).get("title");
					// Acts only on the last row, only when its title is the load-more text, and
					// only when a next link is known.
					if(position == list.size()-1 &&
					   strWillTitle.equals("点击加载更多内容...") &&
					   !strNextHref.equals("")){
						//加载下一页						
						blNext = true;
						gf_activity_info.setVisibility(View.VISIBLE);
						//删除此项
						mapNext = list.remove(position);
						adapter.notifyDataSetChanged();
						//加载下页数据
						loadData(strNextHref);
					}					
				}				
			});
			
			
		}
	}
	
	/**
	 * 加载本页HTML文字与图片链接
	 * @param str HTML页面地址
	 */
	private void loadData(final String str){
		new Thread(new Runnable(){
			public void run() {
				List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
				Document doc = null;
				try {
					// Any IOException, including a timeout after 9 seconds, leaves doc null, and
					// the handler treats that as a failure.
					doc = Jsoup.connect(str).userAgent("Mozilla").timeout(9000).get();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				if (doc == null){
					blWebConnect = false;
				}else {					
					//标题
					Elements elemMain = doc.getElementsByClass("infomain");
					
					// If the main block is missing, rows stays empty and strNextHref keeps its
					// earlier value, yet the load still counts as a success.
					if(elemMain.size() > 0){
						Elements elemInfo = elemMain.get(0).getElementsByClass("infotext");
						//上下翻页
						Elements elemPage = elemMain.get(0).getElementsByClass("linlepag");
						
						if(elemPage.size() > 0){
							Elements elemA = elemPage.get(0).getElementsByTag("a");
							if(elemA.size() > 0){
								// Only the last anchor in the pager is checked, and its text must
								// equal the next-page label exactly.
								String strA = elemA.get(elemA.size() - 1).text();
								if(strA.equals("下一页")){	//有下一页数据
									// absUrl resolves a relative href against the page's own URL.
									strNextHref = elemA.get(elemA.size() - 1).absUrl("href");	//获取下页HTML地址
								}else{	//无下一页数据
									strNextHref = "";
								}
							}else {
								strNextHref = "";
							}
						}else {
							strNextHref = "";
						}
						
						
						if(elemInfo.size() > 0){
							Elements elemP = elemInfo.get(0).getElementsByTag("p");
												
							//遍历Elements				
							Iterator<Element> iterator = elemP.listIterator();
							int i = 0;
							while(iterator.hasNext()){
								// The iterator only counts the paragraphs. Each element is read by
								// index i, and the two advance together.
								iterator.next();
								
								HashMap<String, String> map = new HashMap<String, String>();
								
								String strGetTitle = elemP.get(i).text();
								
								String strGetImg = "";
								//解析图片
								Elements elemImg = elemP.get(i).getElementsByTag("img");
								if(elemImg.size() > 0){
									// attr on an Elements list returns the first image's src, so a
									// paragraph with several images keeps only the first.
									strGetImg = elemImg.attr("src");
									if(!strGetImg.contains("http://")){
										strGetImg = "http://www.faxingw.cn"+strGetImg;
									}
								}
								map.put("title", strGetTitle);
								map.put("img", strGetImg);							
								rows.add(map);
								i++;
							}
							// The load-more row is added only when the paragraph block exists, so
							// it is always the last row of its batch.
							if(!strNextHref.equals("") && strNextHref != null){								
								HashMap<String, String> map = new HashMap<String, String>();
								map.put("title", "点击加载更多内容...");
								map.put("img", "");							
								rows.add(map);
							}
						}
					}
					
					blWebConnect = true;
				}
				
				// Hands the rows to the handler in msg.obj, which adds them to list on the main
				// thread; the outcome is read from the blWebConnect field.
				Message msg = handler.obtainMessage();
				msg.what = MSG_IMG_SUCCESS;
				msg.obj = rows;
				handler.sendMessage(msg);
			}			
		}).start();
	}

	/**
	 * Decodes only the bounds of the cached file for this URL. For example, 800x600 gives 800/600
	 * = 1.333. Any IOException, including a file not yet in the cache, leaves 1.0, and the row is
	 * then as tall as it is wide.
	 */
	private double getImgScale(String str){
		double dScale = 1d;
		try {
			AbstractFileCache fileCache = new FileCache(this);
			File fileImg = fileCache.getFile(str);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (FileInputStream in = new FileInputStream(fileImg)) {
				BitmapFactory.decodeStream(in,null,options);
			}
			int width_tmp = options.outWidth;
			int height_tmp = options.outHeight;		
			dScale = (double)width_tmp / (double)height_tmp;
		} catch (IOException e) {}
		
		return dScale;
	}
	
	/**
	 * Built on the UI thread during field setup, so its messages run there. Once the screen is
	 * finishing they are dropped; else the loading GIF is hidden whether or not the load succeeded.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {			
				case MSG_IMG_SUCCESS:
					if(isFinishing()){
						break;
					}
					gf_activity_info.setVisibility(View.GONE);
					if(!blWebConnect){
						// The tapped load-more row comes back, so the page can be asked again.
						if(blNext){
							list.add(mapNext);
							adapter.notifyDataSetChanged();
						}
						// Runs on every failure, whether it happened on the first load or on a
						// later page.
						Intent intent = new Intent(InfoActivity.this,TipsActivity.class);
						startActivity(intent);
					}else{
						initAdView();
						// The cast matches the List of rows that loadData puts in msg.obj.
						list.addAll((List<HashMap<String, String>>) msg.obj);
						//判断是翻页后添加
						if(blNext){
							adapter.notifyDataSetChanged();
						}else {							
							// The first successful load attaches the adapter. Until then the list
							// view has no adapter.
							lv_activity_info.setAdapter(adapter);
						}												
					}
					break;
			}
			super.handleMessage(msg);
		}
	};
	
	@SuppressLint("InflateParams")
	public class SimpleAdapter extends BaseAdapter{
		
		private LayoutInflater mInflater = null;	//定义类实例
		private ImageLoader mImageLoader;
		private boolean mBusy = false;

		public SimpleAdapter(Context context){
			//根据context上下文加载布局，这里的是InfoActivity本身，即this			
			mInflater = LayoutInflater.from(context);
			// The loader gets this activity as its context.
			mImageLoader = new ImageLoader(InfoActivity.this);
		}

		//重写四个方法
		public int getCount() {			
			// The count follows the shared list, so every change to list needs
			// notifyDataSetChanged.
			return list.size();	//返回所有数据长度
		}

		@Override
		public Object getItem(int position) {
			// The click listener reads list by position directly, so these return values are not
			// used by it.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			//第一步，获得一个View对象，和ViewHolder
			ViewHolder holder = null;
			// Rows are recycled. Every branch below sets the visibility of all three views,
			// because a reused view may come from either kind of row.
			if(convertView == null){
				holder = new ViewHolder();
				
				//获得view对象
				convertView = mInflater.inflate(R.layout.info_fill, null);	//布局的ID
				
				holder.tv_info_fill = (TextView) convertView.findViewById(R.id.tv_info_fill);
				holder.iv_info_fill = (ImageView) convertView.findViewById(R.id.iv_info_fill);
				holder.tv_info_fill_more = (TextView) convertView.findViewById(R.id.tv_info_fill_more);
				//将数据装载到convertView中
				convertView.setTag(holder);
													
			}else{
				holder = (ViewHolder) convertView.getTag();
			}		
			
			//判断是否显示"点击加载更多"
			if(position == list.size()-1 && list.get(position).get("title").equals("点击加载更多内容...")){
				//加载更多处理，隐藏不需要的组件
				holder.tv_info_fill_more.setVisibility(View.VISIBLE);
				holder.tv_info_fill.setVisibility(View.GONE);
				holder.iv_info_fill.setVisibility(View.GONE);
			}else{
				holder.tv_info_fill_more.setVisibility(View.GONE);
				holder.tv_info_fill.setVisibility(View.VISIBLE);
				holder.iv_info_fill.setVisibility(View.VISIBLE);
				
				String strUrl = list.get(position).get("img");
				
				// A paragraph without an image shows only its text.
				if(strUrl.equals("")){
					holder.iv_info_fill.setVisibility(View.GONE);
				}else{
					//获取图片比例
					double dScale = getImgScale(strUrl);
					//从R文件加载默认图片
					try (InputStream placeholder = getResources().openRawResource(R.drawable.image_main_daiti)) {
						// The placeholder replaces any image left over from a recycled row while
						// the loader fetches this one.
						holder.iv_info_fill.setImageBitmap(BitmapFactory.decodeStream(placeholder));	//加载图片
					} catch (IOException e) {}
					holder.iv_info_fill.setVisibility(View.VISIBLE);	//显示状态
					
					//判断滚动时是否强制加载图片
					if (!mBusy) {
	                    mImageLoader.DisplayImage(strUrl, holder.iv_info_fill, false);
	                }else{
	                	mImageLoader.DisplayImage(strUrl, holder.iv_info_fill, false);
	                }
					
					//动态获取图片布局参数
					// This cast requires the ImageView's parent in info_fill to be a
					// RelativeLayout. Any other parent throws ClassCastException.
					RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.iv_info_fill.getLayoutParams();	//布局参数
					//图片自适应实现
					linearParams.width = display.getWidth();
					// For example, with a width of 1080 and a scale of 1.333, the height is 1080 /
					// 1.333 = 810.
					linearParams.height = (int) (display.getWidth() / dScale);	//根据图片比例缩放宽高
					holder.iv_info_fill.setLayoutParams(linearParams);
				}
				holder.tv_info_fill.setText(list.get(position).get("title"));
			}			
			return convertView;
		}
	}

	/**
	 * 为什么一定要定义ViewHolder？
	 * 答：即大大提高ListView的运行效率，
	 * ListView的每一个item都是一个view对象，从而ListView都会有很多个的view对象出现，
	 * 而且view的内容不一样，如果每次都用findViewById()的方式来获得这个view控件，
	 * 随着ListView不断上下移动，消耗的内存和cpu会更高，效率会大大降低
	 * */
	public final class ViewHolder{		
		/**
		 * Filled once for each inflated row view and stored as that view's tag.
		 */
		private TextView tv_info_fill;
		private ImageView iv_info_fill;
		private TextView tv_info_fill_more;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Pairs with the onPause call so the analytics library can track each visible session.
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
	}
	
	private void initAdView(){
		// Picks a value from 0 to 11, so case 5 hits about one time in 12. If the ad is not ready,
		// it is requested and may be shown at a later hit.
		switch ((int) (Math.random() * 12)){
		case 5:
			//显示广告
			if(interAd.isAdReady()){
				interAd.showAd(this);
			}else {
				interAd.loadAd();
			}					
			break;
		default:
			break;
		}
		
	}
	
	private class ButtonClickListener implements Button.OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn_activity_info_share:
					initAdView();
					//分享
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, "发型小屋—一demoAuthor—QQ：100000000");
					// The text sent is the article title, a colon and the page URL that was passed
					// in.
					intent.putExtra(Intent.EXTRA_TEXT, "发型小屋——"+strTitle+":"+strHref);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(intent, "分享"));
					break;
				case R.id.btn_activity_info_back:
					finish();
					break;
			}
			System.gc();
		}
    }
}
