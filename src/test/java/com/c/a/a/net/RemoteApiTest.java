/*
 * Drives each RemoteApi call over HTTP against ContentServer and checks paging, sorting,
 * filtering, counters and token rules from the replies. ContentServer.start returns the base URL
 * that RemoteApi reads from its static baseUrl, and state such as likes, clicks, draws and stored
 * feedback lasts only until stop. RequestSigner.sign makes the token the server accepts for a name
 * and timestamp, while "0123" is a token it refuses.
 */
package com.c.a.a.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.c.a.a.util.RequestSigner;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.data.FeedBackParam;
import com.taobao.tianxia.miiee.data.GetDressDetailIconResult;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.GetHomeResult;
import com.taobao.tianxia.miiee.data.GetThemeResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;
import com.taobao.tianxia.miiee.data.ItemPullDataParam;
import com.taobao.tianxia.miiee.data.LoginParam;
import com.taobao.tianxia.miiee.data.LotteryPointResult;
import com.taobao.tianxia.miiee.data.PointRecordResult;
import com.taobao.tianxia.miiee.model.ChildChannel;
import com.taobao.tianxia.miiee.model.DressChannel;
import com.taobao.tianxia.miiee.model.HomeInfo;
import com.taobao.tianxia.miiee.model.ItemChannel;
import com.taobao.tianxia.miiee.model.ItemInfo;
import com.taobao.tianxia.miiee.model.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.ContentServer;

/** Each RemoteApi job through the content server stand-in, started fresh for every test. */
@RunWith(RobolectricTestRunner.class)
public class RemoteApiTest {

	@Before
	public void startServer() throws Exception {
		// Image URLs in replies are expected to start with this same base, as checked below.
		RemoteApi.baseUrl = ContentServer.start();
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	@Test
	public void homePartsAndDressListsPageAndFilter() {
		GetHomeResult home = RemoteApi.getHomeInfo();
		assertTrue(home.isSuccess());
		assertFalse(home.getBannerList().isEmpty());
		assertFalse(home.getIconList().isEmpty());
		assertFalse(home.getThemeList().isEmpty());
		assertEquals(4, home.getChannelList().get(0).getType());
		assertTrue(home.getBannerList().get(0).getImage().startsWith(RemoteApi.baseUrl));

		// The home feed: sort 4, three pages, banners on the first.
		HomeDataParam param = new HomeDataParam();
		param.setSort(4);
		param.setBanner(1);
		param.setPage("1");
		GetHomeListResult first = RemoteApi.getDressList(param);
		assertTrue(first.isSuccess());
		// Three pages in all: with, say, 25 items and 10 per page, the third holds 25 - 2 * 10 =
		// 5, the size checked at the last page.
		assertEquals("3", first.getPages());
		int perPage = Integer.parseInt(first.getItemsPerPage());
		assertEquals(perPage, first.getHomeList().size());
		assertFalse(first.getBannerList().isEmpty());
		List<String> seen = new ArrayList<String>();
		for (HomeInfo info : first.getHomeList()) {
			// No listed title may keep the 【 mark.
			assertFalse(info.getTitle().contains("【"));
			seen.add(info.getContentId());
		}
		param.setBanner(0);
		param.setPage("3");
		GetHomeListResult last = RemoteApi.getDressList(param);
		assertEquals(Integer.parseInt(first.getItems()) - 2 * perPage, last.getHomeList().size());
		// The last page shares no content id with the first, so the pages do not repeat entries.
		assertFalse(seen.contains(last.getHomeList().get(0).getContentId()));
		param.setPage("4");
		// One page past the end gives an empty list, not a failure.
		assertTrue(RemoteApi.getDressList(param).getHomeList().isEmpty());

		param.setPage("1");
		// The param keeps sort 4 and banner 0; only the keyword and page change.
		param.setKeyWords("通勤");
		GetHomeListResult found = RemoteApi.getDressList(param);
		assertFalse(found.getHomeList().isEmpty());
		assertTrue(found.getHomeList().size() < Integer.parseInt(first.getItems()));
		for (HomeInfo info : found.getHomeList()) {
			assertTrue(info.getTitle().contains("通勤"));
		}

		// Dresses like a given one leave that one out.
		param.setContentId(seen.get(0));
		// The param still carries the keyword and sort; the check is only that the given id is
		// absent.
		GetHomeListResult similar = RemoteApi.getDressListByContentId(param);
		assertFalse(similar.getHomeList().isEmpty());
		for (HomeInfo info : similar.getHomeList()) {
			assertNotEquals(seen.get(0), info.getContentId());
		}
	}

	@Test
	public void itemListSortsAndCountsClicks() {
		ItemPullDataParam param = new ItemPullDataParam();
		// Sort 2 is expected to order by rising sale price and sort 3 by falling price.
		param.setPcid(2);
		param.setPage("1");
		param.setSort(2);
		List<ItemInfo> cheapFirst = RemoteApi.getItemList(param).getItemList();
		assertTrue(cheapFirst.size() > 2);
		for (int i = 1; i < cheapFirst.size(); i++) {
			assertTrue(price(cheapFirst.get(i - 1)) <= price(cheapFirst.get(i)));
		}
		param.setSort(3);
		List<ItemInfo> dearFirst = RemoteApi.getItemList(param).getItemList();
		// The dearest item of the rising list must head the falling list; delta 0 asks for an
		// exact match.
		assertEquals(price(cheapFirst.get(cheapFirst.size() - 1)), price(dearFirst.get(0)), 0);
		assertTrue(price(dearFirst.get(0)) > price(dearFirst.get(dearFirst.size() - 1)));

		param.setSort(0);
		List<ItemInfo> popular = RemoteApi.getItemList(param).getItemList();
		ItemInfo least = popular.get(popular.size() - 1);
		// Sort 0 puts the most liked first, strictly above the last, so the order is not a tie.
		assertTrue(count(popular.get(0)) > count(least));
		// A click on the least-liked item succeeds and raises its like count; an id of -1 is
		// refused.
		assertTrue(RemoteApi.clickItem(Integer.parseInt(least.getItemId())));
		assertFalse(RemoteApi.clickItem(-1));
		for (ItemInfo info : RemoteApi.getItemList(param).getItemList()) {
			if (info.getItemId().equals(least.getItemId())) {
				// least is the object from before the click, so count(least) is the old value and
				// the listed one must be one higher.
				assertEquals(count(least) + 1, count(info));
			}
		}
	}

	@Test
	public void channelsScenesThemesKeywordsVersionAndDetail() {
		DressChannel dressChannel = RemoteApi.getDressChannels().getChannelList().get(0);
		// Dress channels are expected to carry positive ids and absolute image URLs.
		assertTrue(dressChannel.getPcid() > 0 && dressChannel.getCid() > 0);
		assertTrue(dressChannel.getImage().startsWith(RemoteApi.baseUrl));

		ItemChannel itemChannel = RemoteApi.getItemChannels().getItemChannelList().get(0);
		ChildChannel child = itemChannel.getChildList().get(0);
		// The first word of the first child carries its parent's pcid and the child's cid.
		assertEquals(itemChannel.getPcid(), child.getWordsList().get(0).getPcid());
		assertEquals(child.getCid(), child.getWordsList().get(0).getCid());

		assertFalse(RemoteApi.getCollocations().getCollocationList().get(0).getTitle().isEmpty());
		assertFalse(RemoteApi.getHotKeywords().getSearchInfoList().isEmpty());
		assertTrue(RemoteApi.checkAppUpdate().isSuccess());
		assertFalse(RemoteApi.checkAppUpdate().getVersion().isEmpty());

		GetThemeResult themes = RemoteApi.getThemes("1");
		assertTrue(themes.isSuccess());
		List<ThemeInfo> page = themes.getThemeInfoList();
		// Themes come newest first by release time; page 99 lies past the end and is empty.
		assertTrue(page.get(0).getReleaseTime() > page.get(page.size() - 1).getReleaseTime());
		assertTrue(RemoteApi.getThemes("99").getThemeInfoList().isEmpty());

		HomeDataParam param = new HomeDataParam();
		param.setPage("1");
		HomeInfo listed = RemoteApi.getDressList(param).getHomeList().get(0);
		// User id "0" is passed; the like count must match the listing and the first icon must be
		// the listing's thumbnail.
		GetDressDetailIconResult detail = RemoteApi.getDressDetail(listed.getContentId(), "0");
		assertTrue(detail.isSuccess());
		assertEquals(listed.getLikeCount(), detail.getHomeInfo().getLikeCount());
		assertEquals(listed.getThumdImage(), detail.getIconList().get(0).getImage());
		assertFalse(detail.getCategorieList().isEmpty());
		assertFalse(detail.getPartList().isEmpty());
	}

	@Test
	public void loginLikesAndLogout() {
		// A refused token gives no success, a non-empty error and no user id.
		BaseResult bad = RemoteApi.checkLogin(login("小美", "1700000000", "0123"));
		assertFalse(bad.isSuccess());
		assertFalse(bad.getError().isEmpty());
		assertNull(bad.getUserId());
		LoginParam param = login("小美", "1700000000", RequestSigner.sign("小美", "1700000000"));
		BaseResult good = RemoteApi.checkLogin(param);
		assertTrue(good.isSuccess());
		// The user id from the good login goes into the param the like calls use.
		param.setUserId(good.getUserId());

		param.setContentId("3");
		String likesBefore = RemoteApi.getDressDetail("3", good.getUserId()).getHomeInfo().getLikeCount();
		assertTrue(RemoteApi.likeDress(param).isSuccess());
		HomeInfo liked = RemoteApi.getDressDetail("3", good.getUserId()).getHomeInfo();
		assertTrue(liked.isLike());
		// Liking content 3 raises its count by one and marks it liked for this user.
		assertEquals(Integer.parseInt(likesBefore) + 1, Integer.parseInt(liked.getLikeCount()));
		param.setContentId("5");
		assertTrue(RemoteApi.likeDress(param).isSuccess());
		param.setPage("1");
		List<HomeInfo> mine = RemoteApi.getLikedDresses(param).getHomeList();
		assertEquals(2, mine.size());
		// The liked list is newest first, so content 5, liked last, heads it.
		assertEquals("5", mine.get(0).getContentId());
		// param still names content 5, so unliking removes it and content 3 heads the list again.
		assertTrue(RemoteApi.unlikeDress(param).isSuccess());
		assertEquals("3", RemoteApi.getLikedDresses(param).getHomeList().get(0).getContentId());

		param.setToken("0123");
		// A wrong token is refused even with a valid user id.
		assertFalse(RemoteApi.likeDress(param).isSuccess());
		param.setToken(RequestSigner.sign("小美", "1700000000"));
		assertTrue(RemoteApi.logout(param));
		// After logout the good token no longer works, and a second logout reports false.
		assertFalse(RemoteApi.likeDress(param).isSuccess());
		assertFalse(RemoteApi.logout(param));
	}

	@Test
	public void lotteryRechargePrizeListAndFeedback() {
		String token = RequestSigner.sign("阿兰", "1700000000");
		String userId = RemoteApi.checkLogin(login("阿兰", "1700000000", token)).getUserId();
		// A user who has not drawn yet is expected to have isPull true.
		assertTrue(RemoteApi.getPointRecords(userId).isPull());
		assertEquals(233, RemoteApi.pullLottery(userId, "0123").getCode());

		LotteryPointResult draw = RemoteApi.pullLottery(userId, token);
		// The good token's first draw gets 100 with a record id and points; the same user's second
		// draw must get another code.
		assertEquals(100, draw.getCode());
		assertTrue(draw.getRecordId() > 0);
		// A fresh server hands out the catalog's first prize, which is not empty.
		assertTrue(draw.getPointCount() > 0);
		assertNotEquals(100, RemoteApi.pullLottery(userId, token).getCode());
		PointRecordResult records = RemoteApi.getPointRecords(userId);
		assertFalse(records.isPull());
		// On a fresh server this draw is the only record, so it sits at index 0.
		assertEquals("阿兰", records.getRecordList().get(0).getUserNick());
		assertEquals(draw.getPointCount(), records.getRecordList().get(0).getPointCount());

		// "nobody" as number is expected to give 190 and a phone number 100; the same record a
		// second time must not give 100 again.
		assertEquals(190, RemoteApi.rechargePoint(userId, token, "nobody", draw.getRecordId()));
		assertEquals(100, RemoteApi.rechargePoint(userId, token, "13800138000", draw.getRecordId()));
		assertNotEquals(100, RemoteApi.rechargePoint(userId, token, "13800138000", draw.getRecordId()));

		FeedBackParam feedBack = new FeedBackParam();
		feedBack.setContent("图片加载有点慢");
		feedBack.setMobile("");
		feedBack.setUserId(userId);
		assertTrue(RemoteApi.submitFeedback(feedBack).isSuccess());
	}

	@Test
	public void typedSignsReachTheServerAsTyped() {
		FeedBackParam feedBack = new FeedBackParam();
		// &, +, = and % are the signs a form encoding would otherwise split or change.
		feedBack.setContent("尺码偏小&颜色不错 1+1=2 100%满意");
		feedBack.setMobile("");
		feedBack.setUserId("0");
		assertTrue(RemoteApi.submitFeedback(feedBack).isSuccess());
		// Reads the server's stored feedback by reflection from its static "running" instance;
		// each entry holds the content first.
		List<String[]> stored = ReflectionHelpers.getField(
				ReflectionHelpers.getStaticField(ContentServer.class, "running"), "feedback");
		assertEquals(feedBack.getContent(), stored.get(0)[0]);
		String token = RequestSigner.sign("Anna+Li", "1700000000");
		// The token is signed over the name, so this login only succeeds if '+' reaches the server
		// as '+', not as a space.
		assertTrue(RemoteApi.checkLogin(login("Anna+Li", "1700000000", token)).isSuccess());

		// No title holds the words as typed, "&" included.
		HomeDataParam dress = new HomeDataParam();
		dress.setPage("1");
		dress.setKeyWords("衬衫&通勤");
		// An empty list means the search used the whole value, "&" included, for both the dress
		// and the item list.
		assertTrue(RemoteApi.getDressList(dress).getHomeList().isEmpty());
		ItemPullDataParam item = new ItemPullDataParam();
		item.setPage("1");
		item.setKeywords("衬衫&通勤");
		assertTrue(RemoteApi.getItemList(item).getItemList().isEmpty());
	}

	private static LoginParam login(String name, String time, String token) {
		LoginParam param = new LoginParam();
		param.setTrueName(name);
		param.setTimestamp(time);
		param.setToken(token);
		param.setImage("");
		return param;
	}

	private static double price(ItemInfo info) {
		// Sale prices arrive as text, so they are parsed before their order is compared.
		return Double.parseDouble(info.getSalePrice());
	}

	private static int count(ItemInfo info) {
		return Integer.parseInt(info.getLikeCount());
	}
}
