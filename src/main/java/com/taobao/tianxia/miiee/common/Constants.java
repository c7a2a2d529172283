/*
 * Holds the app's shared compile-time constants: string keys whose values equal their own names,
 * preference key names, lottery status codes, a notification id and a pair of millisecond bounds
 * for a time window. Every member is static final, so the primitive and String values are inlined
 * into the classes that use them, and those classes must be recompiled when a value here changes.
 */
package com.taobao.tianxia.miiee.common;

public class Constants {

	/**
	 * Holder for build switches; DEVELOPER_MODE is a constant false, so any code guarded by it is
	 * skipped in this build.
	 */
	public static class Config {
		public final static boolean DEVELOPER_MODE = false;
	}// Constants.Config

	public static final String INTENT_TYPE = "INTENT_TYPE";//类型:singledetail 搭配详情;channel专场;singlelist单品列表;myfavorited单品收藏

	public static final String INTENT_START_IMAGE = "INTENT_START_IMAGE";// 开机图片
	public static final String INTENT_WEB_URL = "INTENT_WEB_URL";//网页地址
	// 当前装扮的数据 ,时尚部件,风格
	public static final String INTENT_DRESS_SORT = "INTENT_DRESS_SORT";// 0:IconList 1:ThemeList
																		// 2:PartList&CategorieList
	public static final String INTENET_VIEWPAGER_DATALIST = "INTENET_VIEWPAGER_DATALIST";
	public static final String INTENET_VIEWPAGER_POSITION = "INTENET_VIEWPAGER_POSITION";
	public static final String INTENET_ITEM_CID = "INTENET_ITEM_CID";
	public static final String INTENET_ITEM_PCID = "INTENET_ITEM_PCID";
	public static final String INTENET_ITEM_EID = "INTENET_ITEM_EID";

	public static final String INTENET_DRESS_CID = "INTENET_DRESS_CID";
	public static final String INTENET_DRESS_PCID = "INTENET_DRESS_PCID";
	public static final String INTENET_DRESS_EID = "INTENET_DRESS_EID";
	public static final String INTENET_DRESS_IMAGE = "INTENET_DRESS_IMAGE";

	public static final String INTENET_SEARCH_KEYWORDS = "INTENET_SEARCH_KEYWORDS";
	
	// 点击图片消息为类型是图片的的PreviewActivity
	public static final String INTENT_PREVIEW_ACTIVITY = "INTENT_PREVIEW_ACTIVITY";// 用于判断是要转入哪个活动
	// 默认配置
	public static final String PREFS_NAME = "PrefsFile";
	/**
	 * Each key string matches its constant's name, so two keys can only collide if two constants
	 * share a name.
	 */
	public static final String PREFS_KEY_USER_UID = "PREFS_KEY_USER_UID";
	public static final String PREFS_KEY_USER_NAME = "PREFS_KEY_USER_NAME";
	public static final String PREFS_KEY_USER_ICON = "PREFS_KEY_USER_ICON";
	public static final String PREFS_KEY_USER_TOKEN = "PREFS_KEY_USER_TOKEN";
	public static final String PREFS_KEY_USER_LOGINTIME = "PREFS_KEY_USER_LOGINTIME";
	public static final String PREFS_KEY_USER_MITONUM = "PREFS_KEY_USER_MITONUM";
	
	public static final String SHARE_PREFERENCES_MARK = "SHARE_PREFERENCES_MARK";
	public static final String INIT_GUIDE_MARK = "INIT_GUIDE_MARK";

	// 用于显示ViewPage第几次启动
	public static final String VIEW_PAGE_FIRST = "VIEW_PAGE_FIRST";
	// 抽奖和抽中的后台标示
	public final static int LOTTERY_UN_PRIZE = 0;
	/**
	 * The five status codes run from 0 to 4 without gaps, so each code maps to exactly one
	 * constant.
	 */
	public final static int LOTTERY_PRIZE = 1;
	public final static int LOTTERY_RECHARGE_SUCCESS = 2;
	public final static int LOTTERY_RECHARGE_FAIL = 3;
	public final static int LOTTERY_PRIZE_ERROR = 4;
	
	// notification notify id
	public static final int NOTIFICATION_ID_UPDATE = 1;

	/**
	 * The l suffix makes these long literals, which is required because the values exceed the int
	 * range; the start value is below the end value.
	 */
	public static final long DOUBLE_ACTIVITY_START_TIME = 1449158400000l;//2015-12-04 00:00:00
	public static final long DOUBLE_ACTIVITY_END_TIME = 1449935999000l;//2015-12-12 23：59：59

}// Constants
