/*
 * Shows a list of entries scraped from the web page whose URL arrives in the launching intent, and
 * loads further pages on demand. onCreate builds the views, then loadData fetches and parses the
 * HTML on a background thread and posts the rows to handler. The handler appends them to list and
 * either attaches or refreshes SimpleAdapter. The last row may be a load-more marker that holds
 * the next page's URL: tapping it removes the marker and starts another load, while tapping any
 * other row opens InfoActivity. An interstitial ad is requested at creation and shown at random
 * after successful loads.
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
import com.valnorix.flydoucache.ImageLoader;
import com.valnorix.flydoutips.TipsActivity;
import com.umeng.analytics.MobclickAgent;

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

/**
 * The suppression covers the anonymous Handler below, which holds a reference to this activity
 * while its messages are queued.
 */
@SuppressLint("HandlerLeak")
public class ContentActivity extends Activity {

    /**
     * The only message code, sent for both success and failure. blWebConnect tells the handler
     * which of the two happened.
     */
    private static final int MSG_IMG_SUCCESS = 0;
    private Button btn_activity_content_search;
    private Button btn_activity_content_back;
    private TextView tv_activity_content_title;
    private ListView lv_activity_content;
    private GifView gf_activity_content;
    /**
     * Each row maps the keys title, content, img, href and info. Rows are added or removed only on
     * the main thread, by the handler and the click listener, which both read it through
     * SimpleAdapter.
     */
    private List<HashMap<String, String>> list = null;
    private SimpleAdapter adapter;
    /**
     * Written by the worker thread before it posts its message, and read by the handler to choose
     * between the failure screen and adding rows.
     */
    private boolean blWebConnect;
    private InterstitialAd interAd;
    /**
     * Prefix from the posthref extra, placed before relative article and next-page links.
     */
    private String strPostHref = "";
    /**
     * Rewritten by every parse. An empty value means the page offered no next link, so no marker
     * row is added.
     */
    private String strNextHref = "";
    /**
     * Set on the first load-more tap and never cleared. From then on, results refresh the attached
     * adapter instead of attaching it again.
     */
    private Boolean blNext = false;
    /**
     * The load-more row taken off the list while its page loads; the handler puts it back when
     * that load fails.
     */
    private HashMap<String, String> mapNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        initAdInterLoad();
        initData();
    }

    private void initAdInterLoad() {
        interAd = new InterstitialAd(this, "YOUR_BAIDU_AD_PLACE_ID");
        interAd.setListener(new InterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.i("InterstitialAd", "onAdReady");
            }

            @Override
            public void onAdPresent() {
                Log.i("InterstitialAd", "onAdPresent");
            }

            @Override
            public void onAdClick(InterstitialAd arg0) {
                Log.i("InterstitialAd", "onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i("InterstitialAd", "onAdDismissed");
                // Each dismissal requests a new ad, so one may be ready by the next time
                // initAdView picks a show.
                interAd.loadAd();
            }

            @Override
            public void onAdFailed(String arg0) {
                Log.i("InterstitialAd", "onAdFailed");
            }
        });

        // Requested at creation so that isAdReady can already be true when the first page arrives.
        interAd.loadAd();
    }

    private void initData() {
        initViews();
        initEvents();
        // Without extras no load starts, no adapter is attached and row taps have no listener, so
        // the list stays empty.
        Bundle bun = this.getIntent().getExtras();
        adapter = new SimpleAdapter(this);
        list = new ArrayList<HashMap<String, String>>();
        if (bun != null) {
            String strTitle = bun.getString("title");
            String strHref = bun.getString("href");
            strPostHref = bun.getString("posthref");
            tv_activity_content_title.setText(strTitle);
            gf_activity_content.setVisibility(View.VISIBLE);
            loadData(strHref);
            lv_activity_content
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            String strWillTitle = list.get(position).get(
                                    "title");
                            String strWillHref = list.get(position).get("href");
                            // A row counts as load-more only if it is last, has the marker title
                            // and has a non-empty href. For example, with ten articles plus the
                            // marker, position 10 equals size minus one.
                            if (position == list.size() - 1
                                    && strWillTitle
                                    .equals("\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a\u5185\u5bb9...")
                                    && !strWillHref.equals("")) {
                                blNext = true;
                                gf_activity_content.setVisibility(View.VISIBLE);
                                // The marker is taken off before loading, so the new page's rows
                                // follow the old ones directly and carry their own marker at the
                                // end. mapNext keeps it so the handler can put it back if the load
                                // fails.
                                mapNext = list.remove(position);
                                adapter.notifyDataSetChanged();
                                loadData(strWillHref);
                            } else {
                                // Every other row opens the detail screen with that row's title,
                                // href and info.
                                Intent intent = new Intent(ContentActivity.this,
                                        InfoActivity.class);
                                intent.putExtra("title", strWillTitle);
                                intent.putExtra("href", strWillHref);
                                intent.putExtra("info",
                                        list.get(position).get("info"));
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    private void initViews() {
        tv_activity_content_title = (TextView) this
                .findViewById(R.id.tv_activity_content_title);
        btn_activity_content_search = (Button) this
                .findViewById(R.id.btn_activity_content_search);
        btn_activity_content_back = (Button) this
                .findViewById(R.id.btn_activity_content_back);
        lv_activity_content = (ListView) this
                .findViewById(R.id.lv_activity_content);
        gf_activity_content = (GifView) findViewById(R.id.gf_activity_content);
        // The loading animation is set once here. Later code only toggles its visibility.
        gf_activity_content.setGifImage(R.drawable.exp_loading);
    }

    private void initEvents() {
        ButtonClickListener listener = new ButtonClickListener();
        btn_activity_content_search.setOnClickListener(listener);
        btn_activity_content_back.setOnClickListener(listener);
    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_activity_content_search:
                    Intent intent = new Intent(ContentActivity.this,
                            SearchActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_activity_content_back:
                    finish();
                    break;
                default:
                    break;
            }
            System.gc();
        }
    }

    /**
     * Fetches and parses the page off the main thread, then posts its rows with MSG_IMG_SUCCESS;
     * the handler appends them to list on the main thread. A failed fetch gives no rows and
     * reports blWebConnect as false.
     */
    private void loadData(final String str) {
        // Each call starts its own thread, and nothing cancels it if the screen closes.
        new Thread(new Runnable() {
            public void run() {
                List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
                Document doc = null;
                try {
                    // A timeout, an HTTP error or a network failure all arrive as IOException and
                    // leave doc null, which reports failure.
                    doc = Jsoup.connect(str).userAgent("Mozilla").timeout(9 * 1000)
                            .get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (doc == null) {
                    blWebConnect = false;
                } else {
                    // Two page layouts are handled: a container with class content, or otherwise
                    // one with class list_body.
                    Elements elemMain = doc.getElementsByClass("content");
                    if (elemMain.size() > 0) {
                        Elements elems = elemMain.get(0).getElementsByClass(
                                "title2");
                        Elements elemPage = elemMain.get(0).getElementsByClass(
                                "page");
                        if (elemPage.size() > 0) {
                            Elements elemNext = elemPage.get(0)
                                    .getElementsByTag("li");
                            // The next link is taken from the second-to-last li, so at least two
                            // are needed. With five items, index 3 is used.
                            if (elemNext.size() > 1) {
                                Elements elemBL = elemNext.get(
                                        elemNext.size() - 2).getElementsByTag(
                                        "a");
                                if (elemBL.size() > 0) {
                                    // Elements.attr returns the href of the first matched anchor
                                    // that has one, and strPostHref is placed before it.
                                    strNextHref = strPostHref
                                            + elemBL.attr("href");
                                } else {
                                    strNextHref = "";
                                }
                            } else {
                                strNextHref = "";
                            }
                        } else {
                            strNextHref = "";
                        }
                        // i pairs the i-th title2 block with the i-th ts-content and imgshow
                        // elements of the same container. The page must hold at least as many of
                        // each as there are title2 blocks.
                        int i = 0;
                        for (Iterator<Element> iterator = elems.listIterator(); iterator
                                .hasNext(); ) {
                            // The iterator only counts the blocks. Each element is read through
                            // elems.get(i).
                            iterator.next();
                            HashMap<String, String> map = new HashMap<String, String>();
                            String strGetTitle = elems.get(i)
                                    .getElementsByClass("title3").text();
                            String strGetInfo = elems.get(i)
                                    .getElementById("sj_1").text();
                            String strGetContent = elemMain.get(0)
                                    .getElementsByClass("ts-content").get(i)
                                    .text();
                            String strGetImg = elemMain.get(0)
                                    .getElementsByClass("imgshow").get(i)
                                    .getElementsByTag("img").attr("src");
                            String strGetHref = elemMain.get(0)
                                    .getElementsByClass("imgshow").get(i)
                                    .getElementsByTag("a").attr("href");
                            if (!strGetHref.contains("http://")) {
                                strGetHref = strPostHref + strGetHref;
                            }
                            map.put("title", strGetTitle);
                            map.put("content", strGetContent);
                            map.put("img", strGetImg);
                            map.put("href", strGetHref);
                            map.put("info", strGetInfo);
                            rows.add(map);
                            i++;
                        }
                        // The marker is added after every article, so it is always the final row,
                        // which getView and the click listener rely on.
                        if (!strNextHref.equals("") && strNextHref != null) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("title", "\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a\u5185\u5bb9...");
                            map.put("content", "");
                            map.put("img", "");
                            map.put("href", strNextHref);
                            map.put("info", "");
                            rows.add(map);
                        }
                    } else {
                        // Fallback layout, parsed the same way but with other class names and with
                        // next links in td cells.
                        Elements elemOther = doc
                                .getElementsByClass("list_body");
                        if (elemOther.size() > 0) {
                            Elements elemPage = elemOther.get(0)
                                    .getElementsByClass("list_pages_1");
                            if (elemPage.size() > 0) {
                                Elements elemNext = elemPage.get(0)
                                        .getElementsByTag("td");
                                if (elemNext.size() > 1) {
                                    Elements elemBL = elemNext
                                            .get(elemNext.size() - 2)
                                            .getElementsByTag("a");
                                    if (elemBL.size() > 0) {
                                        strNextHref = strPostHref
                                                + elemBL.attr("href");
                                    } else {
                                        strNextHref = "";
                                    }
                                } else {
                                    strNextHref = "";
                                }
                            } else {
                                strNextHref = "";
                            }
                            Elements elems = elemOther.get(0)
                                    .getElementsByClass("list_title_2q");
                            int i = 0;
                            for (Iterator<Element> iterator = elems
                                    .listIterator(); iterator.hasNext(); ) {
                                iterator.next();
                                HashMap<String, String> map = new HashMap<String, String>();
                                String strGetTitle = elems.get(i)
                                        .getElementsByClass("artitle").text();
                                String strGetInfo = elems.get(i)
                                        .getElementsByClass("sourcestyle")
                                        .text();
                                String strGetContent = elems.get(i)
                                        .getElementsByClass("ts-content")
                                        .text();
                                String strGetImg = elems.get(i)
                                        .getElementsByTag("img").attr("src");
                                // Takes the href of the first artitle block's anchor, so each
                                // list_title_2q block needs an artitle element.
                                String strGetHref = elems
                                        .get(i)
                                        .getElementsByClass("artitle")
                                        .get(0)
                                        .getElementsByTag("a")
                                        .attr("href");
                                if (!strGetHref.contains("http://")) {
                                    strGetHref = strPostHref + strGetHref;
                                }
                                map.put("title", strGetTitle);
                                map.put("content", strGetContent);
                                map.put("img", strGetImg);
                                map.put("href", strGetHref);
                                map.put("info", strGetInfo);
                                rows.add(map);
                                i++;
                            }
                            if (!strNextHref.equals("") && strNextHref != null) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("title", "\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a\u5185\u5bb9...");
                                map.put("content", "");
                                map.put("img", "");
                                map.put("href", strNextHref);
                                map.put("info", "");
                                rows.add(map);
                            }
                        }
                    }
                    // Set to true even when neither container matched, in which case an empty row
                    // list is posted and nothing is added.
                    blWebConnect = true;
                }
                // The rows travel in the message instead of being added here, so list changes only
                // on the main thread.
                Message msg = handler.obtainMessage();
                msg.what = MSG_IMG_SUCCESS;
                msg.obj = rows;
                handler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * Caches one row's child views on its recycled view, so findViewById runs only when a row is
     * first inflated.
     */
    public final class ViewHolder {
        private TextView tv_content_fill_title;
        private TextView tv_content_fill_info;
        private TextView tv_content_fill_content;
        private TextView tv_content_fill_more;
        private ImageView iv_content_fill;
        private RelativeLayout rl_content_fill;
    }

    public class SimpleAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private ImageLoader mImageLoader;
        private boolean mBusy = false;

        public SimpleAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mImageLoader = new ImageLoader(ContentActivity.this);
        }

        @Override
        public int getCount() {
            // The count is read straight from list, so every change to list must be followed by
            // notifyDataSetChanged on the main thread.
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

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are inflated only when the ListView has no recycled view to hand back.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.content_fill, null);
                holder.tv_content_fill_title = (TextView) convertView
                        .findViewById(R.id.tv_content_fill_title);
                holder.tv_content_fill_info = (TextView) convertView
                        .findViewById(R.id.tv_content_fill_info);
                holder.tv_content_fill_content = (TextView) convertView
                        .findViewById(R.id.tv_content_fill_content);
                holder.iv_content_fill = (ImageView) convertView
                        .findViewById(R.id.iv_content_fill);
                holder.rl_content_fill = (RelativeLayout) convertView
                        .findViewById(R.id.rl_content_fill);
                holder.tv_content_fill_more = (TextView) convertView
                        .findViewById(R.id.tv_content_fill_more);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The marker row hides the article layout and shows only the more text.
            if (position == (list.size() - 1)
                    && list.get(position).get("title")
                    .equals("\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a\u5185\u5bb9...")) {
                holder.rl_content_fill.setVisibility(View.GONE);
                holder.tv_content_fill_more.setVisibility(View.VISIBLE);
            } else {
                holder.rl_content_fill.setVisibility(View.VISIBLE);
                holder.tv_content_fill_more.setVisibility(View.GONE);
                // Rows alternate background by position: row 0 gets activity_bg, row 1 gets
                // c_white, row 2 gets activity_bg again.
                if (position % 2 == 0) {
                    holder.rl_content_fill.setBackgroundResource(R.color.activity_bg);
                } else {
                    holder.rl_content_fill.setBackgroundResource(R.color.c_white);
                }
                String strUrl = list.get(position).get("img");
                // The placeholder is decoded again on every bind, so a recycled row does not keep
                // showing its old picture while DisplayImage loads the new one. An IOException
                // from closing the stream is ignored.
                try (InputStream placeholder = ContentActivity.this.getResources()
                        .openRawResource(R.drawable.image_main_daiti)) {
                    holder.iv_content_fill.setImageBitmap(BitmapFactory.decodeStream(placeholder));
                } catch (IOException e) {
                }
                holder.tv_content_fill_title.setText(list.get(position).get(
                        "title"));
                holder.tv_content_fill_info
                        .setText(list.get(position).get("info"));
                holder.tv_content_fill_content.setText(list.get(position).get(
                        "content"));
                if (!mBusy) {
                    mImageLoader.DisplayImage(strUrl, holder.iv_content_fill,
                            false);
                } else {
                    mImageLoader.DisplayImage(strUrl, holder.iv_content_fill,
                            false);
                }
            }
            return convertView;
        }
    }

    /**
     * Runs on the main thread and does nothing once the screen is finishing. It hides the loading
     * animation, then opens TipsActivity on failure or adds the rows. The first success attaches
     * the adapter; later pages only notify it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_IMG_SUCCESS:
                    // The load can finish after the user has left, so a finishing screen ignores
                    // the result.
                    if (isFinishing()) {
                        break;
                    }
                    gf_activity_content.setVisibility(View.GONE);
                    if (!blWebConnect) {
                        // A failed first load restores nothing, because no marker was removed.
                        if (blNext) {
                            // The tapped load-more row comes back, so the page can be asked again.
                            list.add(mapNext);
                            adapter.notifyDataSetChanged();
                        }
                        Intent intent = new Intent(ContentActivity.this,
                                TipsActivity.class);
                        startActivity(intent);
                    } else {
                        // An ad can only be shown after a successful load.
                        initAdView();
                        list.addAll((List<HashMap<String, String>>) msg.obj);
                        if (blNext) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // The first successful page attaches the adapter. Later pages arrive
                            // with blNext true and only trigger a refresh.
                            lv_activity_content.setAdapter(adapter);
                        }
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void initAdView() {
        // k ranges from 0 to 11 and only 5 shows an ad, so about one successful load in twelve
        // tries to show one. If no ad is ready, the call only requests one.
        int k = (int) (Math.random() * 12);
        switch (k) {
            case 5:
                if (interAd.isAdReady()) {
                    interAd.showAd(this);
                } else {
                    interAd.loadAd();
                }
                break;
            default:
                break;
        }
    }

    public void onResume() {
        super.onResume();
        // The analytics session calls are paired here and in onPause, so each visible period is
        // recorded.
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
