/*
 * Shows a list of picture entries scraped with Jsoup from category pages. onCreate, a category
 * button or a tap on the trailing load-more row calls loadData. loadData fetches and parses a page
 * on a worker thread and posts the rows to the handler. The handler appends them to the shared
 * list on the main thread, then either rebinds or refreshes the adapter. strNextHref, blNext and
 * mapNext carry paging state between these steps, and blWebConnect tells the handler whether the
 * fetch produced a document. Tapping any other row opens PicViewActivity with that row's title and
 * link.
 */
package com.valnorix.hairhouse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
public class CourseActivity extends Activity {
	
	private Button btn_activity_course_man;
	private Button btn_activity_course_woman;
	private Button btn_activity_course_new;
	private Button btn_activity_course_back;
	
	private ListView lv_activity_course;
	
	private GifView gf_activity_course;

	/**
	 * Backing rows for the adapter; each map holds the title, img, icon, href and name keys. It is
	 * added to, cleared and trimmed only on the main thread, from the handler and the click
	 * listeners.
	 */
	private List<HashMap<String, String>> list=null;
	private SimpleAdapter adapter;
	private Display display;
	
	/**
	 * Absolute link to the next page found by the last parse, or empty when that page had no next
	 * link.
	 */
	private String strNextHref="";
	/**
	 * True while the current load was started from the load-more row; each category button resets
	 * it to false.
	 */
	private boolean blNext=false;
	// The load-more row taken off the list while its page loads; put back when that load fails.
	private HashMap<String, String> mapNext;
	/**
	 * Written by the worker thread before it posts its message; false means Jsoup returned no
	 * document.
	 */
	private boolean blWebConnect;
	
	private static final int MSG_IMG_SUCCESS = 0;

	//广告页
	private InterstitialAd interAd;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_IMG_SUCCESS:
				// Once the screen is finishing, a late page is dropped.
				if(isFinishing()){
					break;
				}
				gf_activity_course.setVisibility(View.GONE);
				if(blWebConnect==false){
					// The tapped load-more row comes back, so the page can be asked again.
					if(blNext){
						list.add(mapNext);
						adapter.notifyDataSetChanged();
					}
					// A failed fetch opens the tips screen instead of showing anything in the
					// list.
					Intent intent = new Intent(CourseActivity.this,
							TipsActivity.class);
					startActivity(intent);
				}else{
					//关联广告
					initAdView();
					// The page's rows come in msg.obj and are added here, on the main thread.
					list.addAll((List<HashMap<String, String>>) msg.obj);
					// blNext is set only when the "load more" row was tapped, so that page's rows
					// follow the existing list and the adapter only needs a refresh.
					// Otherwise setAdapter rebinds the list from the top for a fresh category.
					if(blNext){
						adapter.notifyDataSetChanged();
					}else{
						lv_activity_course.setAdapter(adapter);
					}
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course);
		// Loading starts here; initAdView only shows the ad once isAdReady reports true.
		initAdInterLoad();
		
		//数据解析
		initData();
		//回收
		System.gc();
	}
    /** 加载插屏广告 */
	private void initAdInterLoad() {
		interAd = new InterstitialAd(this, "YOUR_AD_PLACE_ID");
		// 设置监听器
		interAd.setListener(new InterstitialAdListener() {

			public void onAdClick(InterstitialAd arg0) {
				Log.i("InterstitialAd", "onAdClick");
			}

			public void onAdDismissed() {
				Log.i("InterstitialAd", "onAdDismissed");
				// After an ad is closed a new one is requested, so later rolls in initAdView can
				// show it again.
				interAd.loadAd();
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
		// 加载广告
		interAd.loadAd();
	}
	//实例化
	private void initViews(){
		btn_activity_course_man = (Button) findViewById(R.id.btn_activity_course_man);
		btn_activity_course_woman = (Button) findViewById(R.id.btn_activity_course_woman);
		btn_activity_course_new = (Button) findViewById(R.id.btn_activity_course_new);
		btn_activity_course_back = (Button) findViewById(R.id.btn_activity_course_back);
		
		lv_activity_course = (ListView)findViewById(R.id.lv_activity_course);
		
		gf_activity_course = (GifView) findViewById(R.id.gf_activity_course);
		gf_activity_course.setGifImage(R.drawable.exp_loading);		
	}
	//初始化多有事件
	private void initEvents(){
		ButtonClickListener listener = new ButtonClickListener();
		
		btn_activity_course_man.setOnClickListener(listener);
		btn_activity_course_woman.setOnClickListener(listener);
		btn_activity_course_new.setOnClickListener(listener);
		btn_activity_course_back.setOnClickListener(listener);
	}
	//数据初始化
    private void initData() {
		// Extras may be absent; then no page is fetched and the list stays empty until a category
		// button is pressed.
		Bundle bun = this.getIntent().getExtras();
		// Views and listeners must exist before loadData runs, since the handler hides the loading
		// GIF and sets the adapter on lv_activity_course.
		initViews();
		initEvents();
		
		list = new ArrayList<HashMap<String, String>>();
		// Created once and reused; SimpleAdapter reads the list field directly, so later changes
		// to the list need only notifyDataSetChanged.
		adapter = new SimpleAdapter(this);
		display = getWindowManager().getDefaultDisplay(); 
       
		if (bun != null) {
			String strHref = bun.getString("href");
			
			gf_activity_course.setVisibility(View.VISIBLE);
			loadData(strHref);
		}
		
		//点击，进入下一页
		lv_activity_course.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				String strPostHref = list.get(position).get("href");
				String strPostTitle=list.get(position).get("title");
				
				// Only the last row whose title equals the load-more text triggers paging. It is
				// removed before fetching so it can't be tapped twice, and mapNext keeps it for
				// the failure path in the handler.
				if(position==list.size()-1&&strPostTitle.equals("点击加载更多内容...")){
					blNext=true; 
					mapNext = list.remove(position);
					adapter.notifyDataSetChanged();
					loadData(strPostHref);
				}else{
					Intent intent = new Intent(CourseActivity.this,PicViewActivity.class);
					intent.putExtra("title", strPostTitle);
					intent.putExtra("href", strPostHref);
					startActivity(intent); 
				}
			}				
		});
	}
	//按钮点击监听
	private class ButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_activity_course_man:
				gf_activity_course.setVisibility(View.VISIBLE);
				btn_activity_course_man.setTextColor(Color.rgb(244, 50, 98));
		        btn_activity_course_woman.setTextColor(Color.rgb(255, 255, 255));
		        
		        btn_activity_course_man.setBackgroundResource(R.drawable.image_main_turn_off);
				btn_activity_course_woman.setBackgroundResource(R.drawable.image_main_turn_on_bak);
		        	
				String strManHref="http://jiaocheng.faxingw.cn/boy.html";
				// Clearing and notifying empties the visible list while the new category loads;
				// with blNext false the handler will call setAdapter.
				list.clear();
				adapter.notifyDataSetChanged();
				blNext=false;
				loadData(strManHref);
				break;
			case R.id.btn_activity_course_woman:
				gf_activity_course.setVisibility(View.VISIBLE);
				btn_activity_course_man.setTextColor(Color.rgb(255, 255, 255));
		        btn_activity_course_woman.setTextColor(Color.rgb(244, 50, 98));
				
		        btn_activity_course_man.setBackgroundResource(R.drawable.image_main_turn_on);
				btn_activity_course_woman.setBackgroundResource(R.drawable.image_main_turn_off_bak);
			
				String strWomanHref="http://jiaocheng.faxingw.cn/girl.html";
				list.clear();
				adapter.notifyDataSetChanged();
				blNext=false;
				loadData(strWomanHref);                                                                        
				break;
			case R.id.btn_activity_course_new:
				gf_activity_course.setVisibility(View.VISIBLE);
				btn_activity_course_man.setTextColor(Color.rgb(255, 255, 255));
				btn_activity_course_woman.setTextColor(Color.rgb(255, 255, 255));
		        
				btn_activity_course_man.setBackgroundResource(R.drawable.image_main_turn_on);
				btn_activity_course_woman.setBackgroundResource(R.drawable.image_main_turn_on_bak);
		        
				String strNewHref="http://jiaocheng.faxingw.cn";
				list.clear();
				adapter.notifyDataSetChanged();
				blNext=false;
				loadData(strNewHref);
				break;
			case R.id.btn_activity_course_back:
				finish();
				break;
			}
			System.gc();
		}
	}
	/**
	 * 数据解析
	 * */
	private void loadData(final String str) {
		// Network access runs off the main thread; rows are built in a local list and handed over
		// only through the handler, so the shared list is not touched here.
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
				Document doc = null;
				try {
					// A failed or timed-out request (9000 ms) is caught and leaves doc null, which
					// is reported to the handler as a connection failure.
					doc = Jsoup.connect(str)
							.userAgent("Mozilla").timeout(9000)
							.get();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(doc==null){
					blWebConnect=false;
				}else{
				    // Only the first tutorial_content block is read; a document without one still
				    // counts as connected and posts an empty row list.
				    Elements elemMain = doc.getElementsByClass("tutorial_content");
				    
				    if(elemMain.size()>0){
				    	Elements elemInfo = elemMain.get(0).getElementsByClass("pic_box_img");
				    	//分页标签
				        Elements elemPage = elemMain.get(0).getElementsByClass("fy_auto");
				        if(elemPage.size()>0){
				        Elements elemA = elemPage.get(0).getElementsByTag("a");
				        if(elemA.size()>1){
				        	// The next link is taken only when the second-to-last anchor of the
				        	// first pager block carries the next-page text; then the last anchor's
				        	// href is used. A value without the http scheme is prefixed with the
				        	// site root, and any other shape clears strNextHref, which ends
				        	// paging.
				        	if(elemA.get(elemA.size()-2).text().equals("下一页")){
				        		strNextHref=elemA.get(elemA.size()-1).attr("href");
				        		if(!strNextHref.contains("http://")){
				        			strNextHref="http://jiaocheng.faxingw.cn/"+strNextHref;
				        		}
				        	}else{
				        		strNextHref="";
				        	}
						 }else{
							 strNextHref="";
						 }
				        }else{
				           strNextHref="";
				        }
				        
						if(elemInfo.size()>0){
						   Iterator<Element> it = elemInfo.listIterator();
						   // i walks elemInfo in step with the iterator, so the i-th author block
						   // in the same container is paired with the i-th picture block.
						   int i=0; 
						   while(it.hasNext()){
							 it.next(); 
							 HashMap<String, String> map = new HashMap<String, String>();
						
							 Elements elemGetImg = elemInfo.get(i).getElementsByTag("img");
							 String strGetImg="";			      
						     if(elemGetImg.size()>0){
						       // attr on an Elements list returns the value from the first element
						       // that has the attribute, so only the first img of the block is
						       // used.
						       strGetImg = elemGetImg.attr("src");
						       if(!strGetImg.contains("http://")){
						    	   strGetImg="http://jiaocheng.faxingw.cn/"+strGetImg;
						       } 
						     }
						     
						     String strGetHref = elemInfo.get(i).getElementsByTag("a")
						    		 .attr("href");
						     if(!strGetHref.contains("http://")){
								 strGetHref="http://jiaocheng.faxingw.cn/"+strGetHref;
							 }    
						     
						     // When no author block exists, the title, name and icon stay empty
						     // strings for every row.
						     Elements elemAuthor = elemMain.get(0).getElementsByClass("pic_user_pro");
						     String strGetIcon="";
						     String strGetTitle="";
						     String strGetName="";
						     if(elemAuthor.size()>0){
						    	 Elements elemAuthorIcon = elemAuthor.get(i).getElementsByTag("img");
						    	 if(elemAuthorIcon.size()>0){
						    		 strGetIcon = elemAuthorIcon.attr("src");
						    		 if (!strGetIcon.contains("http://")) {
						    			 strGetIcon = "http://jiaocheng.faxingw.cn/"
												+ strGetIcon;
									 }
						    	  }

						    	 strGetTitle = elemAuthor.get(i)
						    			 .getElementsByClass("pro_username").text();

						    	 strGetName = elemAuthor.get(i)
						    			 .getElementsByClass("pro_user_share").text();
					          }
		
							 map.put("title",strGetTitle);
							 map.put("img", strGetImg);
							 map.put("icon", strGetIcon);
							 map.put("href", strGetHref);
							 map.put("name", strGetName);
							 rows.add(map);
				       
							 i++;
						   }
				        
						   // The load-more row is added only when pictures were found and a next
						   // link exists. It reuses the row keys, with empty images and the next
						   // page as its href.
						   if(!strNextHref.equals("")&&strNextHref!=null){
							  HashMap<String, String> map = new HashMap<String, String>();
							  map.put("title","点击加载更多内容...");
							  map.put("img", "");
							  map.put("icon", "");
							  map.put("href", strNextHref);
							  map.put("name", "");
						      rows.add(map);
						   }
						}
				    }
				    blWebConnect=true;
				}
            
				// The message is sent after a failure too, with an empty list, so the handler
				// still hides the loading GIF.
				Message msg = handler.obtainMessage();
				msg.what = MSG_IMG_SUCCESS;
				msg.obj = rows;
				handler.sendMessage(msg);
			}
		}).start();
	}
	/**
	 * 图片适配器
	 * */
	public class SimpleAdapter extends BaseAdapter { 

    	private LayoutInflater mInflater;//得到一个LayouInflater用来导入布局
        private ImageLoader mImageLoader;//图片加载器
        private boolean mBusy = false;//prevent is slide to fast
        
    	public SimpleAdapter(Context context) {
    	   mInflater = LayoutInflater.from(context);
    	   mImageLoader = new ImageLoader(CourseActivity.this); 
    	}
    	
    	@Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;
            // New row views are inflated once and their child views cached in a ViewHolder tag;
            // recycled views reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                //绑定布局     
                convertView = mInflater.inflate(R.layout.course_fill, null);
                
                holder.rl_course_fill = (RelativeLayout) convertView
                        .findViewById(R.id.rl_course_fill);
                holder.tv_course_fill_name = (TextView) convertView
                        .findViewById(R.id.tv_course_fill_name);
                holder.tv_course_fill_title = (TextView) convertView
                        .findViewById(R.id.tv_course_fill_title);
                holder.iv_course_fill = (ImageView) convertView
                        .findViewById(R.id.iv_course_fill);
                holder.iv_course_fill_icon = (ImageView) convertView
                        .findViewById(R.id.iv_course_fill_icon);
                holder.tv_course_fill_more = (TextView) convertView
                        .findViewById(R.id.tv_course_fill_more);
                holder.tv_course_fill_num = (TextView) convertView
                        .findViewById(R.id.tv_course_fill_num);
                
                convertView.setTag(holder);
               
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //异步加载图片
    		if(position==list.size()-1&&list.get(position).get("title")
    				.equals("点击加载更多内容...")){
    				holder.rl_course_fill.setVisibility(View.GONE);
    				holder.tv_course_fill_more.setVisibility(View.VISIBLE);
    		}else{
    			holder.rl_course_fill.setVisibility(View.VISIBLE);
    			holder.tv_course_fill_more.setVisibility(View.GONE);
    			//加载网络图片
    			String strUrl=list.get(position).get("img");
    			String strIconUrl=list.get(position).get("icon");
    			// The aspect ratio comes from the cached image file when one exists, otherwise it
    			// is 1.0.
    			double dScale = getImgScale(strUrl);
    			
    			// The placeholder is set first so that a recycled view does not keep the previous
    			// row's picture while the loader fetches the new one.
    			try (InputStream placeholder = getResources()
				    	           .openRawResource(R.drawable.image_main_daiti)) {
    				Bitmap bitmap = BitmapFactory.decodeStream(placeholder);
    				holder.iv_course_fill.setImageBitmap(bitmap);
    			} catch (IOException e) {
    			}
    						    	
				holder.tv_course_fill_title
				.setText(list.get(position).get("title"));
				holder.tv_course_fill_name
				.setText(list.get(position).get("name"));
				// Rows are numbered from 1, so position 0 shows "1".
				holder.tv_course_fill_num.setText((position + 1) + "");
					
				if (!mBusy) {//the slide is not to fast so load the pic
					mImageLoader.DisplayImage(strUrl,
							holder.iv_course_fill, false);
				} else {// the slide is to fast
					mImageLoader.DisplayImage(strUrl,
							holder.iv_course_fill, false);
				}

				if (!mBusy) {// the slide is not to fast so load the
							// pic
					mImageLoader.DisplayImage(strIconUrl,
							holder.iv_course_fill_icon, false);
				} else {// the slide is to fast
					mImageLoader.DisplayImage(strIconUrl,
							holder.iv_course_fill_icon, false);
				}
				//给图片自适应滑动模式
				RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.iv_course_fill
						.getLayoutParams(); // 取图片控件当前的布局参数
				// Example: a 1080-pixel-wide display and a 0.75 ratio give a width of
				// (int)(1080*0.75) = 810 and a height of (int)(1080/0.75*0.75) = 1080.
				linearParams.width = (int) (display.getWidth() * 0.75);// 宽度设为屏幕宽的四分之三
				linearParams.height = (int) (display.getWidth() / dScale * 0.75);
				holder.iv_course_fill.setLayoutParams(linearParams); // 使设置好的布局参数应用到图片控件
    		}
			return convertView;
		}	

	}
	/**
	 * 自定义控件集合 
   */
	public final class ViewHolder {
		private RelativeLayout rl_course_fill;
        private TextView tv_course_fill_name;
        private TextView tv_course_fill_title;
        private ImageView iv_course_fill;
        private ImageView iv_course_fill_icon;
        private TextView tv_course_fill_more;
        private TextView tv_course_fill_num;
    }
	//获得图片宽高比
	private double getImgScale(String str) {

		// Stays 1.0 when the file can't be opened, which gives a square image slot.
		double dScale = 1.0;
		try {
			AbstractFileCache fileCache = new FileCache(this);
			File f = fileCache.getFile(str);
			//decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and does
			// not allocate a bitmap.
			o.inJustDecodeBounds = true;
			try (FileInputStream in = new FileInputStream(f)) {
				BitmapFactory.decodeStream(in, null, o);
			}

			int width_tmp = o.outWidth, height_tmp = o.outHeight;

			// Width over height; for example, a 600 by 800 image gives 0.75.
			dScale = (double) width_tmp / (double) height_tmp;
		
		} catch (IOException e) {
		}
		return dScale;
	}
	//展示广告
	private void initAdView(){
		// num runs from 0 to 11, so case 5 is hit on about one successful load in twelve; if the
		// ad is not ready, another load is requested instead.
		int num=(int) (Math.random()*12);
		switch(num){
		case 5://间隔散播插屏
			if (interAd.isAdReady()) {
				interAd.showAd(this);
			} else {
				interAd.loadAd();
			}
			break;
		}
		
	}
	/** MobclickAgent recorded log */
	@Override
	public void onResume() {
		super.onResume();
		// Session timing is reported to the analytics agent on resume and on pause.
		MobclickAgent.onResume(this);
	}

	/** MobclickAgent recorded log */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
