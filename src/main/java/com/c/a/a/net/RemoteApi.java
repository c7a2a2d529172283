/*
 * Wraps each server endpoint of the app in a static method. Each method builds a form-style
 * request body, posts it with HttpPoster.sendPost to a path under baseUrl, and parses the JSON
 * reply with org.json into result and model objects. The only shared state is baseUrl, which every
 * request method reads when it builds its path, so changing it affects all later calls. Parsing
 * follows one pattern: optional fields are copied only when isNull is false (often also when
 * non-empty), image URLs pass through normalizeImageUrl, and a JSONException from a required field
 * abandons the whole reply. Fifteen methods return null when no body arrives or parsing fails; the
 * other six return false, 0, or a default or partly filled object instead.
 */
package com.c.a.a.net;

import android.text.TextUtils;

import com.taobao.tianxia.miiee.base.BaseParam;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.data.CheckUpdateResult;
import com.taobao.tianxia.miiee.data.FeedBackParam;
import com.taobao.tianxia.miiee.data.GetCollocationResult;
import com.taobao.tianxia.miiee.data.GetDressChannelResult;
import com.taobao.tianxia.miiee.data.GetDressDetailIconResult;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.GetHomeResult;
import com.taobao.tianxia.miiee.data.GetItemChannelResult;
import com.taobao.tianxia.miiee.data.GetItemPullListResult;
import com.taobao.tianxia.miiee.data.GetSearchResult;
import com.taobao.tianxia.miiee.data.GetThemeResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;
import com.taobao.tianxia.miiee.data.ItemPullDataParam;
import com.taobao.tianxia.miiee.data.LoginParam;
import com.taobao.tianxia.miiee.data.LotteryPointResult;
import com.taobao.tianxia.miiee.data.PointRecordResult;
import com.taobao.tianxia.miiee.model.Category;
import com.taobao.tianxia.miiee.model.ChannelWords;
import com.taobao.tianxia.miiee.model.ChildChannel;
import com.taobao.tianxia.miiee.model.Collocation;
import com.taobao.tianxia.miiee.model.DressChannel;
import com.taobao.tianxia.miiee.model.HomeInfo;
import com.taobao.tianxia.miiee.model.ImageInfo;
import com.taobao.tianxia.miiee.model.ItemChannel;
import com.taobao.tianxia.miiee.model.ItemInfo;
import com.taobao.tianxia.miiee.model.PointRecord;
import com.taobao.tianxia.miiee.model.SearchInfo;
import com.taobao.tianxia.miiee.model.ThemeInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared final and holds only static members, so callers use it without creating instances.
 */
public final class RemoteApi {
	/**
	 * Each request path is this value with an endpoint such as "content/dress.json" appended at
	 * call time, so it must end with "/", and reassigning it redirects every later request.
	 */
	public static String baseUrl = "https://api.dressapp.example/";

	/** A form value URL-encoded as UTF-8, so "&", "=", "+" or "%" in it reach the server as typed. */
	private static String encode(String value) {
		try {
			// String.valueOf turns a null value into the four characters "null", and that text is
			// what gets sent; for example, a null mobile in submitFeedback goes out as
			// mobile=null.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this only wraps a checked
			// exception that the encode call declares.
			throw new IllegalStateException(e);
		}
	}

	// 积分充值
	public static int rechargePoint(String userId, String token,
			String alipayAccount, int recordId) {
		// Returns the integer "code" field of the reply. 0 comes back when the body is null or
		// empty, when it is not JSON, or when it has no numeric code, so 0 also stands for "no
		// usable reply".
		String path = baseUrl + "point/recharge.json";
		String params = "userId=" + userId + "&token=" + token
				+ "&alipayAccount=" + encode(alipayAccount) + "&recordId=" + recordId;
		String result = HttpPoster.sendPost(path, params);
		JSONObject object;
		if (result != null && !result.isEmpty()) {
			try {
				object = new JSONObject(result);
				// getInt also converts a numeric string such as "200"; a non-numeric or missing
				// code throws into the catch below, and the method returns 0.
				return object.getInt("code");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	// 提交用户反馈
	public static BaseResult submitFeedback(FeedBackParam param) {
		// The reply is read as plain text, not JSON, and the mobile and content are the only
		// encoded values.
		String path = baseUrl + "content/feedback.json";
		String params = "content=" + encode(param.getContent()) + "&mobile="
				+ encode(param.getMobile()) + "&userId=" + param.getUserId();
		String result = HttpPoster.sendPost(path, params);
		BaseResult baseResult = new BaseResult();
		// Success is set only when the body contains a line break and, once all line breaks are
		// removed, equals exactly "true" or "false". For example, "true\n" sets success true,
		// while "true" without a line break, or "ok\n", leaves the BaseResult as constructed.
		if (!TextUtils.isEmpty(result) && result.contains("\n")) {
			result = result.replace("\n", "");
			if (result.equals("true")) {
				baseResult.setSuccess(true);
			} else if (result.equals("false")) {
				baseResult.setSuccess(false);
			}
		}
		return baseResult;
	}

	// 用户登录
	public static BaseResult checkLogin(LoginParam param) {
		// Returns null when no body arrives or when any of code, success, error or userId is
		// missing. In that case getString or getBoolean throws, and the broad catch at the end
		// swallows it.
		String path = baseUrl + "user/checklogin.json";
		String params = "trueName=" + encode(param.getTrueName()) + "&timestamp="
				+ param.getTimestamp() + "&token=" + param.getToken()
				+ "&image=" + encode(param.getImage());
		String result = HttpPoster.sendPost(path, params);
		try {
			if (result != null) {
				JSONObject jsonObject = new JSONObject(result);
				BaseResult baseResult = new BaseResult();
				// code is read as text even when the server sends it as a number; getString
				// converts it, so 0 becomes "0".
				baseResult.setCode(jsonObject.getString("code"));
				baseResult.setSuccess(jsonObject.getBoolean("success"));
				baseResult.setError(jsonObject.getString("error"));
				// getString on a JSON null yields the text "null", which is not empty, so a null
				// userId is stored as "null". An empty string leaves userId unset.
				if (!TextUtils.isEmpty(jsonObject.getString("userId"))) {
					baseResult.setUserId(jsonObject.getString("userId"));
				}
				return baseResult;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 正装剧照 分页获取 通过搭配方式获取正装剧照主页展示列表数据 banner 为1时返回 banner 轮播图
	public static GetHomeListResult getDressList(HomeDataParam param) {
		String path = baseUrl + "content/dress.json";
		String params = "sort=" + param.getSort() + "&page=" + param.getPage()
				+ "&banner=" + param.getBanner() + "&pcid=" + param.getPcid()
				+ "&cid=" + param.getCid() + "&keyWords=" + encode(param.getKeyWords());
		// The keyWords value is the only free-text field encoded here; sort, page, banner, pcid
		// and cid are appended as their plain values.
		String result = HttpPoster.sendPost(path, params);
		try {
			if (result != null) {
				JSONObject jsonObject = new JSONObject(result);
				GetHomeListResult homeListResult = new GetHomeListResult();
				// success is required: a missing key throws, and the method returns null. The five
				// paging fields below are copied as strings only when present, not JSON null and
				// not empty.
				homeListResult.setSuccess(jsonObject.getBoolean("success"));
				if (!jsonObject.isNull("page")
						&& !jsonObject.getString("page").equals("")) {
					homeListResult.setPage(jsonObject.getString("page"));
				}
				if (!jsonObject.isNull("items")
						&& !jsonObject.getString("items").equals("")) {
					homeListResult.setItems(jsonObject.getString("items"));
				}
				if (!jsonObject.isNull("itemsPerPage")
						&& !jsonObject.getString("itemsPerPage").equals("")) {
					homeListResult.setItemsPerPage(jsonObject
							.getString("itemsPerPage"));
				}
				if (!jsonObject.isNull("error")
						&& !jsonObject.getString("error").equals("")) {
					homeListResult.setError(jsonObject.getString("error"));
				}
				if (!jsonObject.isNull("pages")
						&& !jsonObject.getString("pages").equals("")) {
					homeListResult.setPages(jsonObject.getString("pages"));
				}
				// A null or missing dressList returns the paging data alone, before the banner
				// step. In that case the banner list stays unset even when banner was 1.
				if (jsonObject.isNull("dressList")) {
					return homeListResult;
				}
				// 剧照列表数据
				JSONArray array = jsonObject.getJSONArray("dressList");
				List<HomeInfo> infoList = new ArrayList<HomeInfo>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					HomeInfo homeInfo = new HomeInfo();
					// Each entry is added even if all its fields are missing, so the list length
					// always equals the dressList array length.
					if (!object.isNull("contentId")
							&& !object.getString("contentId").equals("")) {
						homeInfo.setContentId(object.getString("contentId"));
					}
					if (!object.isNull("thumdImage")
							&& !object.getString("thumdImage").equals("")) {
						homeInfo.setThumdImage(normalizeImageUrl(
								object.getString("thumdImage")));
					}
					if (!object.isNull("title")
							&& !object.getString("title").equals("")) {
						// replaceAll takes a regex, but these two bracket characters are not regex
						// metacharacters, so they are removed literally: "【New】 coat" becomes "New
						// coat".
						homeInfo.setTitle(object.getString("title").replaceAll("【", "")
								.replaceAll("】", ""));
					}
					if (!object.isNull("totalPrice")
							&& !object.getString("totalPrice").equals("")) {
						homeInfo.setTotalPrice(object.getString("totalPrice"));
					}
					if (!object.isNull("clickNum")
							&& !object.getString("clickNum").equals("")) {
						// The server field clickNum is stored as the like count.
						homeInfo.setLikeCount(object.getString("clickNum"));
					}
					infoList.add(homeInfo);
				}
				homeListResult.setHomeList(infoList);
				// 轮播图广告
				if (param.getBanner() == 1) {
					JSONArray banners = jsonObject.getJSONArray("partList");
					if (banners != null && banners.length() > 0) {
						List<ImageInfo> bannerList = new ArrayList<ImageInfo>();
						for (int i = 0; i < banners.length(); i++) {
							ImageInfo info = new ImageInfo();
							JSONObject object = (JSONObject) banners.get(i);
							// Each banner needs both image and link, and these image URLs are
							// stored as received, without normalizeImageUrl.
							info.setImage(object.getString("image"));
							info.setLink(object.getString("link"));
							bannerList.add(info);
						}
						homeListResult.setBannerList(bannerList);
					}
				}
				return homeListResult;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	// 通过内容id获取关于该内容id相似内容
	public static GetHomeListResult getDressListByContentId(HomeDataParam param) {
		String path = baseUrl + "content/dress.json";
		// Posts to the same endpoint as getDressList, but sends contentId in place of keyWords.
		// contentId is appended as its plain value.
		String params = "sort=" + param.getSort() + "&page=" + param.getPage()
				+ "&banner=" + param.getBanner() + "&pcid=" + param.getPcid()
				+ "&cid=" + param.getCid() + "&contentId=" + param.getContentId();
		String result = HttpPoster.sendPost(path, params);
		try {
			if (result != null) {
				JSONObject jsonObject = new JSONObject(result);
				GetHomeListResult homeListResult = new GetHomeListResult();
				homeListResult.setSuccess(jsonObject.getBoolean("success"));
				if (!jsonObject.isNull("page")
						&& !jsonObject.getString("page").equals("")) {
					homeListResult.setPage(jsonObject.getString("page"));
				}
				if (!jsonObject.isNull("items")
						&& !jsonObject.getString("items").equals("")) {
					homeListResult.setItems(jsonObject.getString("items"));
				}
				if (!jsonObject.isNull("itemsPerPage")
						&& !jsonObject.getString("itemsPerPage").equals("")) {
					homeListResult.setItemsPerPage(jsonObject.getString("itemsPerPage"));
				}
				if (!jsonObject.isNull("error")
						&& !jsonObject.getString("error").equals("")) {
					homeListResult.setError(jsonObject.getString("error"));
				}
				if (!jsonObject.isNull("pages")
						&& !jsonObject.getString("pages").equals("")) {
					homeListResult.setPages(jsonObject.getString("pages"));
				}
				// 剧照列表数据
				JSONArray array = jsonObject.getJSONArray("dressList");
				List<HomeInfo> infoList = new ArrayList<HomeInfo>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					HomeInfo homeInfo = new HomeInfo();
					if (!object.isNull("contentId")
							&& !object.getString("contentId").equals("")) {
						homeInfo.setContentId(object.getString("contentId"));
					}
					if (!object.isNull("thumdImage")
							&& !object.getString("thumdImage").equals("")) {
						homeInfo.setThumdImage(normalizeImageUrl(object.getString("thumdImage")));
					}
					if (!object.isNull("title")
							&& !object.getString("title").equals("")) {
						homeInfo.setTitle(object.getString("title").replaceAll("【", "")
								.replaceAll("】", ""));
					}
					if (!object.isNull("totalPrice")
							&& !object.getString("totalPrice").equals("")) {
						homeInfo.setTotalPrice(object.getString("totalPrice"));
					}
					if (!object.isNull("clickNum")
							&& !object.getString("clickNum").equals("")) {
						homeInfo.setLikeCount(object.getString("clickNum"));
					}
					infoList.add(homeInfo);
				}
				homeListResult.setHomeList(infoList);
				// 轮播图广告
				if (param.getBanner() == 1) {
					JSONArray banners = jsonObject.getJSONArray("partList");
					if (banners != null && banners.length() > 0) {
						List<ImageInfo> bannerList = new ArrayList<ImageInfo>();
						for (int i = 0; i < banners.length(); i++) {
							ImageInfo info = new ImageInfo();
							JSONObject object = (JSONObject) banners.get(i);
							info.setImage(object.getString("image"));
							info.setLink(object.getString("link"));
							bannerList.add(info);
						}
						homeListResult.setBannerList(bannerList);
					}
				}
				return homeListResult;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取搭配主页，包含banner，穿搭图标，时事点评，精选主题专辑
	public static GetHomeResult getHomeInfo() {
		String path = baseUrl + "content/indexpart.json";
		// Sends an empty body; the endpoint takes no parameters.
		String result = HttpPoster.sendPost(path, "");
		GetHomeResult homeResult;
		try {
			if (result != null) {
				JSONObject jsonObject = new JSONObject(result);
				homeResult = new GetHomeResult();
				// success
				homeResult.setSuccess(jsonObject.getBoolean("success"));
				// banner
				JSONArray bannerArray = jsonObject.getJSONArray("bannerList");
				List<ImageInfo> bannerList = new ArrayList<ImageInfo>();
				for (int i = 0; i < bannerArray.length(); i++) {
					JSONObject object = bannerArray.getJSONObject(i);
					ImageInfo info = new ImageInfo();
					if (!object.isNull("image")
							&& !object.getString("image").equals("")) {
						info.setImage(normalizeImageUrl(object.getString("image")));
					}
					if (!object.isNull("link")
							&& !object.getString("link").equals("")) {
						info.setLink(object.getString("link"));
					}
					// Each section stamps a fixed type on its entries: 1 for banners, 2 for icons,
					// 3 for themes and 4 for channels. Entries whose image or link is missing or
					// empty are still added, with that field unset.
					info.setType(1);
					bannerList.add(info);
				}
				homeResult.setBannerList(bannerList);

				// icon
				JSONArray iconArray = jsonObject.getJSONArray("iconList");
				List<ImageInfo> iconList = new ArrayList<ImageInfo>();
				for (int i = 0; i < iconArray.length(); i++) {
					JSONObject object = iconArray.getJSONObject(i);
					ImageInfo info = new ImageInfo();
					if (!object.isNull("image")
							&& !object.getString("image").equals("")) {
						info.setImage(normalizeImageUrl(object.getString("image")));
					}
					if (!object.isNull("link")
							&& !object.getString("link").equals("")) {
						info.setLink(object.getString("link"));
					}
					info.setType(2);
					iconList.add(info);
				}
				homeResult.setIconList(iconList);

				// theme
				JSONArray themeArray = jsonObject.getJSONArray("themeList");
				List<ImageInfo> themeList = new ArrayList<ImageInfo>();
				for (int i = 0; i < themeArray.length(); i++) {
					JSONObject object = themeArray.getJSONObject(i);
					ImageInfo info = new ImageInfo();
					if (!object.isNull("image")
							&& !object.getString("image").equals("")) {
						info.setImage(normalizeImageUrl(object.getString("image")));
					}
					if (!object.isNull("link")
							&& !object.getString("link").equals("")) {
						info.setLink(object.getString("link"));
					}
					info.setType(3);
					themeList.add(info);
				}
				homeResult.setThemeList(themeList);

				// channel
				JSONArray channelArray = jsonObject.getJSONArray("channelList");
				List<ImageInfo> channelList = new ArrayList<ImageInfo>();
				for (int i = 0; i < channelArray.length(); i++) {
					JSONObject object = channelArray.getJSONObject(i);
					ImageInfo info = new ImageInfo();
					if (!object.isNull("image")
							&& !object.getString("image").equals("")) {
						info.setImage(normalizeImageUrl(object.getString("image")));
					}
					if (!object.isNull("link")
							&& !object.getString("link").equals("")) {
						info.setLink(object.getString("link"));
					}
					info.setType(4);
					channelList.add(info);
				}
				homeResult.setChannelList(channelList);
				return homeResult;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取明星挂件和同款推荐 列表列表
	public static GetItemPullListResult getItemList(ItemPullDataParam param) {
		String path = baseUrl + "content/item.json";
		// Only keyWords is encoded; the paging and channel values are appended as their plain
		// values.
		String params = "keyWords=" + encode(param.getKeywords()) + "&sort="
				+ param.getSort() + "&page=" + param.getPage() + "&pcid="
				+ param.getPcid() + "&cid=" + param.getCid();
		String result = HttpPoster.sendPost(path, params);
		try {
			if (result != null) {
				JSONObject object = new JSONObject(result);
				GetItemPullListResult itemPullListResult = new GetItemPullListResult();
				// success is required here as well. The paging fields follow the same present,
				// non-null, non-empty rule as the dress lists.
				itemPullListResult.setSuccess(object.getBoolean("success"));
				if (!object.isNull("page")
						&& !object.getString("page").equals("")) {
					itemPullListResult.setPage(object.getString("page"));
				}
				if (!object.isNull("items")
						&& !object.getString("items").equals("")) {
					itemPullListResult.setItems(object.getString("items"));
				}
				if (!object.isNull("itemsPerPage")
						&& !object.getString("itemsPerPage").equals("")) {
					itemPullListResult.setItemsPerPage(object
							.getString("itemsPerPage"));
				}
				if (!object.isNull("error")
						&& !object.getString("error").equals("")) {
					itemPullListResult.setError(object.getString("error"));
				}
				if (!object.isNull("pages")
						&& !object.getString("pages").equals("")) {
					itemPullListResult.setPages(object.getString("pages"));
				}
				// When parsing succeeds the result always receives a list, possibly empty, never
				// null.
				List<ItemInfo> infoList = new ArrayList<ItemInfo>();
				// getString on a JSON null yields "null", so a null itemList leaves the list
				// empty. A missing itemList key instead throws, and the whole method returns null.
				if (!object.getString("itemList").equals("null")) {
					JSONArray array = object.getJSONArray("itemList");
					for (int i = 0; i < array.length(); i++) {
						JSONObject object2 = array.getJSONObject(i);
						ItemInfo homeInfo = new ItemInfo();
						if (!object2.isNull("itemId")
								&& !object2.getString("itemId").equals("")) {
							homeInfo.setItemId(object2.getString("itemId"));
						}
						if (!object2.isNull("thumdImage")
								&& !object2.getString("thumdImage").equals("")) {
							homeInfo.setThumdImage(normalizeImageUrl(object2
									.getString("thumdImage")));
						}
						if (!object2.isNull("title")
								&& !object2.getString("title").equals("")) {
							homeInfo.setTitle(object2.getString("title"));
						}
						if (!object2.isNull("salePrice")
								&& !object2.getString("salePrice").equals("")) {
							homeInfo.setSalePrice(object2
									.getString("salePrice"));
						}
						if (!object2.isNull("clickNum")
								&& !object2.getString("clickNum").equals("")) {
							homeInfo.setLikeCount(object2.getString("clickNum"));
						}
						// isNull already rejects a JSON null, so the extra comparison only drops a
						// goodsId sent as the literal string "null". Unlike the other fields, an
						// empty goodsId is kept.
						if (!object2.isNull("goodsId")
								&& !object2.getString("goodsId")
										.equals("null")) {
							homeInfo.setGoodsId(object2.getString("goodsId"));
						}
						infoList.add(homeInfo);
					}
				}
				itemPullListResult.setItemList(infoList);
				return itemPullListResult;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 抽奖
	public static LotteryPointResult pullLottery(String userId, String token) {
		// userId and token are appended as their plain values.
		String path = baseUrl + "point/pull.json";
		String params = "userId=" + userId + "&token=" + token;
		String result = HttpPoster.sendPost(path, params);
		JSONObject object;
		LotteryPointResult pointResult;
		// Returns null for a null or empty body or for any parse failure.
		if (result != null && !result.isEmpty()) {
			pointResult = new LotteryPointResult();
			try {
				object = new JSONObject(result);
				// code is required. denomination and recordId are optional, but has only checks
				// that the key exists, so a key present with a JSON null value makes getInt throw,
				// and the result is null.
				pointResult.setCode(object.getInt("code"));
				if (object.has("denomination")) {
					pointResult.setPointCount(object.getInt("denomination"));
				}
				if (object.has("recordId")) {
					pointResult.setRecordId(object.getInt("recordId"));
				}
				return pointResult;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	// 获取积分记录
	public static PointRecordResult getPointRecords(String userId) {
		// Sends only userId; no token is included.
		String path = baseUrl + "point/prizelist.json";
		String params = "userId=" + userId;
		String result = HttpPoster.sendPost(path, params);
		JSONObject object;
		JSONArray items;
		// The result is created before parsing. A failure after pull has been read therefore
		// returns that partly filled object instead of null; null comes back only for a null or
		// empty body. For example, {"pull":true} with no recordList yields pull true and no record
		// list.
		PointRecordResult recordResult = null;
		if (result != null && !result.isEmpty()) {
			recordResult = new PointRecordResult();
			try {
				object = new JSONObject(result);
				recordResult.setPull(object.getBoolean("pull"));
				items = object.getJSONArray("recordList");
				// An empty recordList skips setRecordList, so the record list keeps whatever
				// PointRecordResult starts with.
				if (items != null && items.length() > 0) {
					List<PointRecord> recordList = new ArrayList<PointRecord>();
					PointRecord pointRecord;
					for (int i = 0; i < items.length(); i++) {
						pointRecord = new PointRecord();
						JSONObject itemObject = items.getJSONObject(i);
						// Every record needs userNick and an integer denomination. setRecordList
						// runs only after the loop, so one bad record discards all records parsed
						// before it.
						pointRecord.setUserNick(itemObject
								.getString("userNick"));
						pointRecord.setPointCount(itemObject
								.getInt("denomination"));
						recordList.add(pointRecord);
					}
					recordResult.setRecordList(recordList);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return recordResult;
	}

	// 记录一次某商品被挑选进入购买页的记录，返回一个boolean值
	public static boolean clickItem(int itemId) {
		boolean isSuccess = false;
		String path = baseUrl + "content/itemclick.json";
		String params = "itemId=" + itemId;
		String result = HttpPoster.sendPost(path, params);
		// Any body containing the substring "true" counts as success, for example {"success":true}
		// or a plain "true". A null body, an empty body or any other text gives false.
		if (!TextUtils.isEmpty(result) && result.indexOf("true") >= 0) {
			isSuccess = true;
		}
		return isSuccess;

	}

	// 退出登录
	public static boolean logout(BaseParam param) {
		boolean isLogout = false;
		String path = baseUrl + "user/logout.json";
		// userId and token are appended as their plain values.
		String params = "userId=" + param.getUserId() + "&token="
				+ param.getToken();
		String result = HttpPoster.sendPost(path, params);
		// Uses the same substring test as clickItem, so any body containing "true" counts as
		// logged out.
		if (!TextUtils.isEmpty(result) && result.indexOf("true") >= 0) {
			isLogout = true;
		}
		return isLogout;
	}

	// 获取场景列表
	public static GetCollocationResult getCollocations() {
		String path = baseUrl + "content/dressscene.json";
		// Sends an empty body.
		String result = HttpPoster.sendPost(path, "");
		JSONArray array;
		try {
			if (result != null) {
				// The reply is a top-level JSON array, not an object. An object reply throws, and
				// the method returns null.
				array = new JSONArray(result);
				GetCollocationResult collocationResult = new GetCollocationResult();
				List<Collocation> collocationList = new ArrayList<Collocation>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					Collocation collocation = new Collocation();
					// Each element becomes a Collocation, taking its title and normalized image
					// only when they are present and non-empty; the element is added either way.
					if (!object.isNull("title")
							&& !object.getString("title").equals("")) {
						collocation.setTitle(object.getString("title"));
					}
					if (!object.isNull("image")
							&& !object.getString("image").equals("")) {
						collocation.setImage(normalizeImageUrl(object.getString("image")));
					}
					collocationList.add(collocation);
				}
				collocationResult.setCollocationList(collocationList);
				return collocationResult;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取剧照详情以及获取图标列表 获取图标列表
	public static GetDressDetailIconResult getDressDetail(String eid, String userId) {
		String path = baseUrl + "content/dressdetail.json";
		// eid and userId are appended as their plain values.
		String params = "eid=" + eid + "&userId=" + userId;
		String result = HttpPoster.sendPost(path, params);
		JSONObject jsonObject;
		try {
			if (result != null) {
				// success, dressDetail, itemList and partList are required. The broad catch turns
				// any failure, including a missing key or a wrong type, into a null return.
				jsonObject = new JSONObject(result);
				GetDressDetailIconResult iconResult = new GetDressDetailIconResult();
				// success
				iconResult.setSuccess(jsonObject.getBoolean("success"));
				// dressDetail:
				JSONObject dressDetail = jsonObject.getJSONObject("dressDetail");
				// pcid and cid are stored on the result itself, not on the HomeInfo. getInt also
				// accepts numeric strings such as "12".
				if (!dressDetail.isNull("pcid")) {
					iconResult.setPcid(dressDetail.getInt("pcid"));
				}
				if (!dressDetail.isNull("cid")) {
					iconResult.setCid(dressDetail.getInt("cid"));
				}

				// This single list collects the dressDetail thumbnail (first, when present) and
				// every URL of the top-level imageList, and is stored as the icon list. For
				// example, a thumbnail plus three image URLs give four entries, with the thumbnail
				// at index 0.
				List<ImageInfo> imageList = new ArrayList<ImageInfo>();

				HomeInfo detail = new HomeInfo();
				// Unlike the list parsers, these detail fields are checked only for null, so empty
				// strings are copied as they are.
				if (!dressDetail.isNull("contentId")) {
					detail.setContentId(dressDetail.getString("contentId"));
				}
				if (!dressDetail.isNull("title")) {
					detail.setTitle(dressDetail.getString("title"));
				}
				if (!dressDetail.isNull("content")) {
					detail.setContent(dressDetail.getString("content"));
				}

				if (!dressDetail.isNull("likeCount")) {
					detail.setLikeCount(dressDetail.getString("likeCount"));
				}

				ImageInfo image;
				if (!dressDetail.isNull("thumdImage")) {
					image = new ImageInfo();
					image.setImage(normalizeImageUrl(dressDetail.getString("thumdImage")));
					imageList.add(image);
				}

				if (!dressDetail.isNull("like")) {
					// like is compared as text, so both a JSON boolean and the strings "true" and
					// "false" are handled. Any other value leaves the HomeInfo's like flag as it
					// was constructed.
					if (dressDetail.getString("like").equals("false")) {
						detail.setLike(false);
					} else if (dressDetail.getString("like").equals("true")) {
						detail.setLike(true);
					}
				}
				iconResult.setHomeInfo(detail);

				// 图像列表
				if (!jsonObject.isNull("imageList")
						&& !jsonObject.getString("imageList").equals("null")) {
					JSONArray imageArray = jsonObject.getJSONArray("imageList");
					for (int i = 0; i < imageArray.length(); i++) {
						ImageInfo info = new ImageInfo();
						info.setImage(normalizeImageUrl(imageArray.getString(i)));
						imageList.add(info);
					}
				}
				iconResult.setIconList(imageList);
				// JSONArray categorieList
				JSONArray array = jsonObject.getJSONArray("itemList");
				List<Category> categoryList = new ArrayList<Category>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					Category category = new Category();

					// Category fields are copied only when not null, so empty strings pass
					// through. Every element is added, even one with no fields.
					if (!object.isNull("itemId")) {
						category.setItemId(object.getString("itemId"));
					}

					if (!object.isNull("title")) {
						category.setTitle(object.getString("title"));
					}

					if (!object.isNull("salePrice")) {
						category.setSalePrice(object.getString("salePrice"));
					}

					if (!object.isNull("goodsId")) {
						category.setGoodsId(object.getString("goodsId"));
					}

					if (!object.isNull("thumdImage")) {
						category.setThumdImage(normalizeImageUrl(object.getString("thumdImage")));
					}
					categoryList.add(category);
				}
				iconResult.setCategorieList(categoryList);

				// 广告位列表
				JSONArray partArray = jsonObject.getJSONArray("partList");
				List<ImageInfo> infoList = new ArrayList<ImageInfo>();
				for (int i = 0; i < partArray.length(); i++) {
					JSONObject partObject = partArray.getJSONObject(i);
					ImageInfo info = new ImageInfo();
					// Ad slots are added even when both image and link are missing, so partList
					// length always matches the array length.
					if (!partObject.isNull("image")) {
						info.setImage(normalizeImageUrl(partObject.getString("image")));
					}
					if (!partObject.isNull("link")) {
						info.setLink(partObject.getString("link"));
					}
					infoList.add(info);
				}
				iconResult.setPartList(infoList);
				return iconResult;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取用户喜欢的剧照
	public static GetHomeListResult getLikedDresses(LoginParam param) {
		String path = baseUrl + "user/likedress.json";
		// userId, page and token are appended as their plain values.
		String params = "userId=" + param.getUserId() + "&page="
				+ param.getPage() + "&token=" + param.getToken();
		String result = HttpPoster.sendPost(path, params);
		System.out.println("result===========>" + result);
		try {
			if (result != null) {
				JSONObject jsonObject = new JSONObject(result);
				GetHomeListResult homeListResult = new GetHomeListResult();
				homeListResult.setSuccess(jsonObject.getBoolean("success"));
				if (!jsonObject.isNull("page")
						&& !jsonObject.getString("page").equals("")) {
					homeListResult.setPage(jsonObject.getString("page"));
				}
				if (!jsonObject.isNull("items")
						&& !jsonObject.getString("items").equals("")) {
					homeListResult.setItems(jsonObject.getString("items"));
				}
				if (!jsonObject.isNull("itemsPerPage")
						&& !jsonObject.getString("itemsPerPage").equals("")) {
					homeListResult.setItemsPerPage(jsonObject
							.getString("itemsPerPage"));
				}
				if (!jsonObject.isNull("error")
						&& !jsonObject.getString("error").equals("")) {
					homeListResult.setError(jsonObject.getString("error"));
				}
				if (!jsonObject.isNull("pages")
						&& !jsonObject.getString("pages").equals("")) {
					homeListResult.setPages(jsonObject.getString("pages"));
				}
				// Parsing matches getDressList, with the null-dressList early return but no banner
				// step, since no banner parameter is sent.
				if (jsonObject.isNull("dressList")) {
					return homeListResult;
				}
				// 剧照列表数据
				JSONArray array = jsonObject.getJSONArray("dressList");
				List<HomeInfo> infoList = new ArrayList<HomeInfo>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					HomeInfo homeInfo = new HomeInfo();
					if (!object.isNull("contentId")
							&& !object.getString("contentId").equals("")) {
						homeInfo.setContentId(object.getString("contentId"));
					}
					if (!object.isNull("thumdImage")
							&& !object.getString("thumdImage").equals("")) {
						homeInfo.setThumdImage(normalizeImageUrl(object.getString("thumdImage")));
					}
					if (!object.isNull("title")
							&& !object.getString("title").equals("")) {
						homeInfo.setTitle(object.getString("title").replaceAll("【", "")
								.replaceAll("】", ""));
					}
					if (!object.isNull("totalPrice")
							&& !object.getString("totalPrice").equals("")) {
						homeInfo.setTotalPrice(object.getString("totalPrice"));
					}
					if (!object.isNull("clickNum")
							&& !object.getString("clickNum").equals("")) {
						homeInfo.setLikeCount(object.getString("clickNum"));
					}
					infoList.add(homeInfo);
				}
				homeListResult.setHomeList(infoList);
				return homeListResult;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取时事点评 分页获取时事点评信息
	public static GetThemeResult getThemes(String page) {
		String path = baseUrl + "content/theme.json";
		// page is passed as a string and appended as it is.
		String params = "page=" + page;
		String result = HttpPoster.sendPost(path, params);
		JSONObject jsonObject;
		try {
			if (result != null) {
				jsonObject = new JSONObject(result);
				GetThemeResult themeResult = new GetThemeResult();
				themeResult.setSuccess(jsonObject.getBoolean("success"));
				// 列表
				JSONArray array = jsonObject.getJSONArray("themeList");
				List<ThemeInfo> themeInfoList = new ArrayList<ThemeInfo>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					ThemeInfo info = new ThemeInfo();
					if (!object.isNull("image")) {
						info.setImage(normalizeImageUrl(object.getString("image")));
					}
					if (!object.isNull("releaseTime")) {
						// getLong also accepts a numeric string. A non-numeric releaseTime throws,
						// and the whole call returns null.
						info.setReleaseTime(object.getLong("releaseTime"));
					}
					if (!object.isNull("link")) {
						info.setLink(object.getString("link"));
					}
					themeInfoList.add(info);
				}
				themeResult.setThemeInfoList(themeInfoList);
				return themeResult;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 喜欢剧照
	public static BaseResult likeDress(LoginParam param) {
		BaseResult baseResult;
		String path = baseUrl + "user/dolikedress.json";
		// Sends token, userId and contentId as their plain values.
		String params = "token=" + param.getToken() + "&userId="
				+ param.getUserId() + "&contentId=" + param.getContentId();
		String result = HttpPoster.sendPost(path, params);
		if (result != null) {
			JSONObject object;
			try {
				object = new JSONObject(result);
				baseResult = new BaseResult();
				baseResult.setSuccess(object.getBoolean("success"));
				// Both success and error are required, so a reply without an error key returns
				// null rather than a successful result.
				baseResult.setError(object.getString("error"));
				return baseResult;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	// 获取内容频道
	public static GetDressChannelResult getDressChannels() {
		String path = baseUrl + "content/dresschannel.json";
		// Sends an empty body, and expects a top-level JSON array in reply.
		String result = HttpPoster.sendPost(path, "");
		try {
			if (result != null) {
				JSONArray array = new JSONArray(result);
				GetDressChannelResult channelResult = new GetDressChannelResult();
				List<DressChannel> channelList = new ArrayList<DressChannel>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					DressChannel channel = new DressChannel();
					// has and isNull both guard each field. Entries without pcid or cid keep the
					// channel's defaults and are still added.
					if (object.has("pcid") && !object.isNull("pcid")) {
						channel.setPcid(object.getInt("pcid"));
					}
					if (object.has("cid") && !object.isNull("cid")) {
						channel.setCid(object.getInt("cid"));
					}
					if (object.has("image")
							&& !object.isNull("image")
							&& !object.getString("image").isEmpty()) {
						channel.setImage(normalizeImageUrl(object.getString("image")));
					}
					channelList.add(channel);
				}
				channelResult.setChannelList(channelList);
				return channelResult;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	// 将带编号的 CDN 主机名统一替换为不带编号的主机名
	private static String normalizeImageUrl(String imageUrl) {
		// A null or empty URL becomes "", so callers always get a non-null string.
		if (TextUtils.isEmpty(imageUrl)) {
			return "";
		} else {
			// Each replace is a plain substring swap. It maps the numbered mirror hostnames
			// (digits 1–4 for one family, 01–09 for the other) onto their shared unnumbered
			// hostname. Other numbers pass through unchanged, and a matching hostname is rewritten
			// wherever it appears in the URL, path included.
			imageUrl = imageUrl.replace("gw1.alicdn.com", "gw.alicdn.com");
			imageUrl = imageUrl.replace("gw2.alicdn.com", "gw.alicdn.com");
			imageUrl = imageUrl.replace("gw3.alicdn.com", "gw.alicdn.com");
			imageUrl = imageUrl.replace("gw4.alicdn.com", "gw.alicdn.com");
			imageUrl = imageUrl.replace("img01.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img02.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img03.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img04.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img05.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img06.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img07.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img08.taobaocdn.com", "img.taobaocdn.com");
			imageUrl = imageUrl.replace("img09.taobaocdn.com", "img.taobaocdn.com");
			return imageUrl;
		}
	}

	// 取消喜欢明星剧照
	public static BaseResult unlikeDress(LoginParam param) {
		BaseResult baseResult;
		String path = baseUrl + "user/dounlikedress.json";
		// Same request shape as likeDress, sent to the unlike endpoint.
		String params = "token=" + param.getToken() + "&userId="
				+ param.getUserId() + "&contentId=" + param.getContentId();
		String result = HttpPoster.sendPost(path, params);
		if (result != null) {
			JSONObject object;
			try {
				object = new JSONObject(result);
				baseResult = new BaseResult();
				baseResult.setSuccess(object.getBoolean("success"));
				// As in likeDress, a missing error key returns null.
				baseResult.setError(object.getString("error"));
				return baseResult;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	// 获取商品频道
	public static GetItemChannelResult getItemChannels() {
		String path = baseUrl + "content/itemchannel.json";
		// Sends an empty body. The reply is a top-level array of parent channels, each holding
		// child channels that may in turn hold word entries.
		String result = HttpPoster.sendPost(path, "");
		JSONArray array;
		try {
			if (result != null) {
				array = new JSONArray(result);
				int length = array.length();
				GetItemChannelResult channelResult = new GetItemChannelResult();
				List<ItemChannel> channelList = new ArrayList<ItemChannel>();
				for (int i = 0; i < length; i++) {

					JSONObject object = array.getJSONObject(i);
					ItemChannel channel = new ItemChannel();
					// pcid must be read before the child loop, because each child copies
					// channel.getPcid(). Moving this below the loop would give every child the
					// channel's default pcid.
					if (!object.isNull("pcid")) {
						channel.setPcid(object.getInt("pcid"));
					}
					if (!object.isNull("image")
							&& !object.getString("image").equals("")) {
						channel.setImage(normalizeImageUrl(object.getString("image")));
					}
					if (!object.isNull("title")
							&& !object.getString("title").equals("")) {
						channel.setTitle(object.getString("title"));
					}
					// hoverImage is normalized like image, and set only when present and
					// non-empty.
					if (!object.isNull("hoverImage")
							&& !object.getString("hoverImage").equals("")) {
						channel.setHoverImage(normalizeImageUrl(object.getString("hoverImage")));
					}
					if (!object.isNull("channelList")) {
						JSONArray subChannel = object
								.getJSONArray("channelList");
						// An empty channelList leaves the child list unset rather than setting an
						// empty list.
						if (subChannel.length() > 0) {
							List<ChildChannel> subChannelList = new ArrayList<ChildChannel>();
							for (int j = 0; j < subChannel.length(); j++) {
								JSONObject cObject = (JSONObject) subChannel
										.get(j);
								ChildChannel childChannel = new ChildChannel();
								// Each child needs a title and a cid. A missing key throws, and
								// the whole method returns null.
								childChannel.setTitle(cObject
										.getString("title"));
								childChannel.setPcid(channel.getPcid());
								childChannel
										.setCid(cObject.getInt("cid"));
								
								// 获取楼层列表
								if (!cObject.isNull("wordsList")) {
									// Each word entry needs cid, name and image, and takes its
									// pcid from the child, which holds the parent's pcid. For
									// example, a parent with pcid 3 gives pcid 3 to every child
									// and every word entry below it.
									JSONArray wordsArray = cObject.getJSONArray("wordsList");
									List<ChannelWords> wordsList = new ArrayList<ChannelWords>();
									for (int k = 0; k < wordsArray.length(); k++) { 
										JSONObject wordsObject = (JSONObject) wordsArray.get(k);
										ChannelWords cw = new ChannelWords();
										cw.setCid(wordsObject.getInt("cid"));
										cw.setName(wordsObject.getString("name"));
										cw.setImage(normalizeImageUrl(wordsObject.getString("image")));
										cw.setPcid(childChannel.getPcid());
										wordsList.add(cw);
									}
									childChannel.setWordsList(wordsList);
								}
								subChannelList.add(childChannel);
							}
							channel.setChildList(subChannelList);
						}
					}
					channelList.add(channel);
				}
				channelResult.setItemChannelList(channelList);
				// success is set true only here, after the whole tree has parsed; every failure
				// path returns null instead.
				channelResult.setSuccess(true);
				return channelResult;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取搜索关键字
	public static GetSearchResult getHotKeywords() {
		String path = baseUrl + "content/hotkeywords.json";
		// Sends an empty body, and expects a top-level array of plain keyword strings.
		String result = HttpPoster.sendPost(path, "");
		JSONArray array;
		try {
			if (result != null) {
				array = new JSONArray(result);
				GetSearchResult search = new GetSearchResult();
				List<SearchInfo> searchList = new ArrayList<SearchInfo>();
				for (int i = 0; i < array.length(); i++) {
					SearchInfo info = new SearchInfo();
					// getString converts a non-string element to text, so a number 5 in the array
					// becomes the title "5".
					info.setTitle(array.getString(i).toString());
					searchList.add(info);
				}
				search.setSearchInfoList(searchList);
				return search;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 最新版本更新
	public static CheckUpdateResult checkAppUpdate() {
		String path = baseUrl + "content/androidversion.json";
		String res = HttpPoster.sendPost(path, "");
		// The result is created up front, so this method never returns null.
		CheckUpdateResult result = new CheckUpdateResult();
		if (!TextUtils.isEmpty(res)) {
			try {
				JSONObject object = new JSONObject(res);
				result.setVersion(object.getString("version"));
				result.setContent(object.getString("content"));
				// success is set true only after both version and content have been read. If
				// content is missing, the result keeps version but success stays at its initial
				// value.
				result.setSuccess(true);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
