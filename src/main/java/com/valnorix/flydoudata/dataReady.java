/*
 * Builds fixed lists of hairstyle category entries, one list per method, for the app's main grids.
 * Each call creates a new ArrayList of new HashMaps, so nothing is cached or shared between calls
 * or between methods. Every entry has four keys: "title" (a String written with Unicode escapes),
 * "href" (the category's list page), "posthref" (in all but one entry, the directory that href
 * sits in) and "img" (an Android drawable resource id boxed as Integer). An entry's position in
 * its list depends only on the order of the blocks, and the numbers inside page names do not
 * follow that order.
 */
package com.valnorix.flydoudata;

import com.valnorix.hairhouse.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Category entries for the main grids: each has a title, a list page URL ("href"),
 * a URL prefix ("posthref") and an icon ("img").
 */
public class dataReady {

	/**
	 * Returns 26 entries drawn from several site directories, plus one entry on a separate host.
	 * The hrefs differ in which directory they sit in, so each entry carries its own posthref, and
	 * a reader must not apply one entry's posthref to another. Several entries here are repeated
	 * exactly, or by href and icon, in manType and designType, but each copy is a separate map.
	 * Editing one copy does not change the others.
	 */
	public List<HashMap<String, Object>> allType(){
		// ArrayList keeps insertion order, so the order of the blocks below sets each entry's
		// index: the first block is index 0 and the last block is index 25. Moving a block changes
		// the index of every entry between its old and new places.
		List<HashMap<String, Object>> list=new ArrayList<HashMap<String,Object>>();
		// Keys are plain string literals repeated in every block. A misspelt key in one block
		// still compiles, but a get with the expected key on that entry's map returns null.
		HashMap<String, Object> map=new HashMap<String, Object>();
		map.put("title", "\u53d1\u578b\u8138\u578b");
		// href is the full page address for the category, while posthref is kept as a separate
		// string. Keeping both in step matters: in every entry except the tutorial one further
		// down, href begins with posthref.
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/faxingyulianxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		// R.drawable ids are ints, so put autoboxes them to Integer. A reader of "img" must treat
		// the value as Integer, not as a String like the other three values.
		map.put("img", R.drawable.image_main_fxlx);
		// The map stays referenced by the list after this add, even though the local variable is
		// pointed elsewhere by the next block.
		list.add(map);

		// A fresh HashMap is needed before each block. Putting the next entry's values into the
		// previous map would overwrite the entry already added, and the list would end up holding
		// several references to one map with only the last values.
		map=new HashMap<String, Object>();
		map.put("title", "\u5706\u8138\u53d1\u578b");
		// This entry's posthref is a different directory from the first entry's. That is why a
		// single list cannot rely on one shared prefix for all of its entries.
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_5_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_ylfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u957f\u8138\u8138\u578b");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_7_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_cllx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u65b9\u8138\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_6_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_flfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5927\u8138\u8138\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/dalianshihedefaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_dllx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5c0f\u8138\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/xiaolianfaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_xlfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u53d1\u578b\u6559\u7a0b");
		map.put("href", "http://jiaocheng.faxingw.cn");
		// This is the only entry in the class whose posthref is not the leading part of its href,
		// because its href points at a different host. Code that builds addresses from posthref
		// cannot count on the usual directory prefix for this entry.
		map.put("posthref", "");
		map.put("img", R.drawable.image_main_fxjc);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u82b1\u82de\u5934");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/huabaotou0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_hbt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u9e45\u86cb\u8138");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/edanlianshiheshimefaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_edl);
		list.add(map);

		map=new HashMap<String, Object>();
		// Title, href, posthref and img here are identical to an entry in manType. The two maps
		// are built separately, so a change to one entry's page has to be made in both places.
		map.put("title", "\u6740\u9a6c\u7279");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/shamatefaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_smt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u98de\u673a\u5934");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/feijitoufaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_fjt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Identical in all four values to the second entry of designType, so the same page is
		// reachable from both lists.
		map.put("title", "\u77ed\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_2_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_df);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u76f4\u53d1\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_1_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_zffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u76d8\u53d1\u6559\u7a0b");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_3_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_pfjc);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u624e\u53d1\u6559\u7a0b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/zhafajiaocheng0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_zfjc);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7f16\u53d1\u6559\u7a0b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/bianfajiaocheng0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_bfjc);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u957f\u53d1\u53d8\u77ed");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/changfabianduanfa0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_cfbd);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u8fab\u5b50\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/bianzi0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_bzfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5377\u53d1\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_4_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_jffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u67d3\u53d1\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_11_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_rffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Identical to an entry in manType, built as a separate map in the same way as the earlier
		// shared entry.
		map.put("title", "\u83ab\u897f\u5e72");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/moxigantou0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_mxg);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u68a8\u82b1\u5934");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/lihuatou0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_lht);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u86cb\u5377\u5934");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/danjuantou0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_djt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u6ce2\u6ce2\u5934");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/bobotou0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_bbt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u957f\u53d1");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/zhongchangfafaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_cf);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Its href is the same list page as manType's fifth entry, but the title and icon differ.
		// Matching entries across lists by href would therefore pair two entries that have
		// different titles.
		map.put("title", "\u70eb\u53d1\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_4_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		map.put("img", R.drawable.image_main_tffx);
		list.add(map);
		
		// A new list is returned on each call, so a caller may add, remove or sort entries without
		// affecting later calls or the other methods' lists.
		return list;
	}
	
	/**
	 * Returns 13 entries. The first seven come from one directory, with page numbers 0 through 6
	 * in list order, so index equals page number for indexes 0 to 6. The remaining six use pages
	 * from a second directory, and two of them duplicate allType entries exactly.
	 */
	public List<HashMap<String, Object>> manType(){
		List<HashMap<String, Object>> list=new ArrayList<HashMap<String,Object>>();
		
		HashMap<String, Object> map=new HashMap<String, Object>();
		map.put("title", "\u7537\u58eb\u77ed\u53d1");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_0_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		map.put("img", R.drawable.image_main_df);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7537\u58eb\u660e\u661f\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_1_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		map.put("img", R.drawable.image_main_cllx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u97e9\u5f0f\u7537\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_2_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		map.put("img", R.drawable.image_main_dllx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7537\u58eb\u67d3\u53d1");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_3_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		map.put("img", R.drawable.image_main_flfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7537\u58eb\u70eb\u53d1");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_4_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		// The drawable set here appears again on the last entry of this list. An icon therefore
		// cannot identify an entry; only its title or href can.
		map.put("img", R.drawable.image_main_nstf);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7537\u957f\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_5_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		map.put("img", R.drawable.image_main_nscf);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7537\u62a4\u53d1");
		map.put("href", "http://www.faxingw.cn/nanshengfaxing/0_3_6_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nanshengfaxing/");
		map.put("img", R.drawable.image_main_fjt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// This and the next block are exact copies of allType entries, so they share pages and
		// icons with that list.
		map.put("title", "\u6740\u9a6c\u7279");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/shamatefaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_smt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u83ab\u897f\u5e72");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/moxigantou0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_mxg);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5b50\u5f39\u5934");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/zidantou0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		// This entry reuses the drawable from the second entry, so two cells in this list show the
		// same icon while opening different pages.
		map.put("img", R.drawable.image_main_cllx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7eb9\u7406\u70eb");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/nanshengwenlitang0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_wlt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5b9a\u4f4d\u70eb");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/dingweitang0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_dwt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u76ae\u5361\u8def");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/pikalufaxing0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_nstf);
		list.add(map);
		
		// The list size is fixed at 13 by the blocks above; no entries are added conditionally.
		return list;
	}
		
	/**
	 * Returns 10 entries that all share one directory as posthref. Page numbers run 0 to 4, then 6
	 * to 9, and page 5 comes last, so list index and page number differ from index 5 on. For
	 * example, index 5 opens page 6, index 8 opens page 9, and index 9 opens page 5.
	 */
	public List<HashMap<String, Object>> womanType(){
		List<HashMap<String, Object>> list=new ArrayList<HashMap<String,Object>>();
		
		HashMap<String, Object> map=new HashMap<String, Object>();
		map.put("title", "\u5973\u58eb\u77ed\u53d1");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_0_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_rffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5973\u58eb\u76f4\u53d1");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_1_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_edl);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5973\u58eb\u5377\u53d1");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_2_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		// The same drawable is set again on the last entry of this list. As in manType, icons are
		// not unique within a list.
		map.put("img", R.drawable.image_main_jffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u53ef\u7231\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_3_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_lht);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u65b0\u5a18\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_4_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_xnfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// From here the page numbers are one higher than the index, because page 5 is held back
		// until the final block.
		map.put("title", "\u5973\u58eb\u70eb\u53d1");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_6_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_djt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5973\u58eb\u67d3\u53d1");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_7_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_hbt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u9a6c\u5c3e\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_8_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_mwfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5973\u58eb\u957f\u53d1");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_9_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_cf);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Placed last although its page number is 5. Moving this block up after the fifth entry
		// would shift the four entries now at indexes 5 to 8 down by one index each.
		map.put("title", "\u97e9\u5f0f\u5973\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/nvshengfaxing/0_2_5_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/nvshengfaxing/");
		map.put("img", R.drawable.image_main_jffx);
		list.add(map);
		
		return list;
	}
	
	/**
	 * Returns 12 entries. Eleven of them use pages from one directory, and the fifth entry uses a
	 * page from a different directory with its own posthref. Tracing the page numbers by index
	 * gives 1, 2, 3 and 4 at indexes 0 to 3, then the other page at index 4, then 11, 9 and 10 at
	 * indexes 5 to 7, then 5, 6, 7 and 8 at indexes 8 to 11.
	 */
	public List<HashMap<String, Object>> designType(){
		List<HashMap<String, Object>> list=new ArrayList<HashMap<String,Object>>();

		HashMap<String, Object> map=new HashMap<String, Object>();
		map.put("title", "\u76f4\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_1_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_zffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Identical in all four values to an allType entry, as noted there.
		map.put("title", "\u77ed\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_2_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_df);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u76d8\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_3_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_pfjc);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5377\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_4_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_jffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u7f16\u53d1");
		// This page name is different from the allType entry that uses the same icon. The same
		// drawable therefore leads to different pages in the two lists.
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/bianfa0.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/wanyouredian/");
		map.put("img", R.drawable.image_main_bfjc);
		// This is the only entry here whose posthref differs from the rest of this list, so code
		// that takes the first entry's posthref as the prefix for the whole list would get this
		// one wrong.
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u67d3\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_11_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_rffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u63a5\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_9_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_tffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5047\u53d1");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_10_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_bzfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// This block and the next two have the same href and icon as three allType entries but
		// different title strings. Matching entries across lists by title would not pair them.
		map.put("title", "\u5706\u8138");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_5_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_ylfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u65b9\u8138");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_6_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_flfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u957f\u8138");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_7_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_cllx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Last entry, at index 11, with page number 8. It shares its icon with an entry in
		// manType.
		map.put("title", "\u660e\u661f\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/faxingwsheji/0_0_8_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/faxingwsheji/");
		map.put("img", R.drawable.image_main_dwt);
		list.add(map);
		
		// The list size is fixed at 12 by the blocks above.
		return list;
	}
	
	/**
	 * Returns 10 entries that all share one directory as posthref. Their page numbers in list
	 * order are 10, 9, 0, 1, 3, 4, 5, 7, 6 and 8, so a page number must be read from href rather
	 * than worked out from the index. For example, index 7 opens page 7, but index 8 opens page 6.
	 */
	public List<HashMap<String, Object>> fashionType(){
		List<HashMap<String, Object>> list=new ArrayList<HashMap<String,Object>>();
		
		HashMap<String, Object> map=new HashMap<String, Object>();
		// This first entry's icon is the same drawable used by the last allType entry and by an
		// allType-derived entry in designType. Icons are shared freely across lists.
		map.put("title", "\u65f6\u5c1a\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_10_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_tffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u5218\u6d77");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_9_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_ylfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u975e\u4e3b\u6d41\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_0_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_smt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u6700\u65b0\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_1_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_xnfx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u4e2a\u6027\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_3_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_wlt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Titles can mix plain ASCII characters with escaped ones, as here and in the next block.
		// Code that measures or compares titles must not assume they contain only non-ASCII
		// characters.
		map.put("title", "\u53d1\u578bDIY");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_4_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_fxlx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "BOB\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_5_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_bbt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// Pages 7 and 6 appear in that order in this block and the next. Swapping the blocks would
		// swap their indexes, 7 and 8.
		map.put("title", "\u65e5\u7cfb\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_7_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_zffx);
		list.add(map);
		
		map=new HashMap<String, Object>();
		map.put("title", "\u6c99\u5ba3\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_6_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_djt);
		list.add(map);
		
		map=new HashMap<String, Object>();
		// This last entry, at index 9, opens page 8. Its icon is also used in allType and
		// womanType.
		map.put("title", "\u6dd1\u5973\u53d1\u578b");
		map.put("href", "http://www.faxingw.cn/liuxingfaxing/0_1_8_showlist.html");
		map.put("posthref", "http://www.faxingw.cn/liuxingfaxing/");
		map.put("img", R.drawable.image_main_lht);
		list.add(map);
		
		// As with the other methods, a new list of new maps is built on every call. Calling this
		// repeatedly costs one allocation per entry each time.
		return list;
	}
}
