/*
 * Supplies a gallery of three bundled images that looks endless, and each image opens InfoActivity
 * with a fixed title and article link when clicked. getCount returns Integer.MAX_VALUE and every
 * position is reduced modulo the image count, so the three images repeat in order.
 */
package com.valnorix.hairhouse;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
	private Context mContext;
    private LayoutInflater mInflater;//得到一个LayouInflater用来导入布局

	/**
	 * Order matters: indexes 0, 1 and 2 match the three branches in the click listener.
	 */
	private static final int[] ids = { R.drawable.image_ad_one,
		                               R.drawable.image_ad_two,
		                               R.drawable.image_ad_three};

	public ImageAdapter(Context context) {
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled view keeps its inflated layout; only the image and the click listener are
		// replaced below.
		if (convertView == null) {
			//绑定布局
			convertView = mInflater.inflate(R.layout.image_item, null);
		}
		((ImageView) convertView.findViewById(R.id.imgView))
				.setImageResource(ids[position % ids.length]);
		// A new listener is attached on every bind, so a recycled view opens the article for its
		// current position. For example, position 4 gives 4 % 3 = 1: the second image and the
		// second article.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(position % ids.length==0){
					Intent midIntent = new Intent(mContext, InfoActivity.class);
					midIntent.putExtra("title", "圆脸适合的齐肩发型推荐 气质发型修颜瘦脸");
					midIntent.putExtra("href", "http://www.faxingw.cn/faxingwsheji/fxsj/201505/44501_1_detail.html");
					mContext.startActivity(midIntent);
					System.gc();
				}else if(position % ids.length==1){
					Intent midIntent = new Intent(mContext, InfoActivity.class);
					midIntent.putExtra("title", "2016长脸女生发型搭配 精致脸型完美呈现");
					midIntent.putExtra("href", "http://www.faxingw.cn/faxingwsheji/fxsj/201509/49928_1_detail.html");
					mContext.startActivity(midIntent);
					System.gc();
				}else if(position % ids.length==2){
					Intent midIntent = new Intent(mContext, InfoActivity.class);
					midIntent.putExtra("title", "什么样的脸型好看 2016鹅蛋脸气质发型精选");
					midIntent.putExtra("href", "http://www.faxingw.cn/faxingwsheji/fxsj/201506/46005_1_detail.html");
					mContext.startActivity(midIntent);
					System.gc();
				}
				System.gc();
			}
		});
		return convertView;
	}
}
