/*
 * Tests DressPullDetailActivity, the page for one dress, against ContentServer. The tests cover
 * the header texts, the item rows and the item pages they open, and the similar dress grid with
 * paging. They also cover the banner and image pagers with the screens they open, the like flow
 * through login, and share buttons with no client app installed. open() starts the page with the
 * extras the lists send and waits for the page to load. recordItemPages() puts a recording
 * ItemService into the SDK's service map. touch() sends a down/up pair that the pagers treat as a
 * tap.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.webview.UiSettings;
import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** One dress: its detail, images, banners, items, similar dresses, like and share. */
public class DressPullDetailActivityTest extends ScreenTest {

	/** Item pages asked of the trade stand-in, by item id. */
	static final List<Long> itemPages = new ArrayList<Long>();

	/** Puts a trade item service in place that notes each item page asked for. */
	static void recordItemPages() {
		// The list is static and shared by all tests, so it is cleared before each recording.
		itemPages.clear();
		// SERVICES is a static map read by reflection. The replacement stays registered after the
		// test that put it there.
		Map<Class<?>, Object> services = ReflectionHelpers.getStaticField(AlibabaSDK.class, "SERVICES");
		services.put(ItemService.class, new ItemService() {
			@Override
			public void showTaokeItemDetailByItemId(Activity activity, TradeProcessCallback callback,
					UiSettings uiSettings, long itemId, int isToCart, Map<String, String> exParams,
					TaokeParams taokeParams) {
				itemPages.add(itemId);
				// Calling super keeps the item service's normal behaviour after the id is noted.
				super.showTaokeItemDetailByItemId(activity, callback, uiSettings, itemId, isToCart, exParams, taokeParams);
			}
		});
	}

	/** Opens a dress the way the dress lists do and waits for its detail and similar dresses. */
	static DressPullDetailActivity open(String eid) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DressPullDetailActivity.class);
		intent.putExtra("INTENET_DRESS_EID", eid);
		// The image extra uses the server's naming, img/d<eid>a.jpg, for the dress's first image.
		intent.putExtra("INTENET_DRESS_IMAGE", RemoteApi.baseUrl + "img/d" + eid + "a.jpg");
		DressPullDetailActivity detail = Robolectric.buildActivity(DressPullDetailActivity.class, intent).setup().get();
		AppStart.waitFor(() -> detail.mLoadLayout.getVisibility() == View.GONE && !detail.isloading);
		return detail;
	}

	/** A touch that lifts where it went down: the pagers' single tap. */
	static void touch(View pager) {
		// Down at (20,20) and up at (22,22) 10 ms later: a 2-pixel move stays within the touch
		// slop, so the pager sees a tap rather than a drag.
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 22, 22, 0));
	}

	@Test
	public void showsDressItemsAndSimilarPages() throws Exception {
		DressPullDetailActivity detail = open("3");
		assertEquals("约会小黑裙", ((TextView) detail.findViewById(R.id.title_txt)).getText().toString());
		assertEquals("黑色小连衣裙配珍珠项链，约会晚餐都合适。", text(detail.mGridView, R.id.content_text));
		assertEquals("120", detail.mLoveCount.getText().toString());
		// crown_stroke is the icon before a like; the like test below expects crown once the like
		// is sent.
		assertEquals(R.drawable.crown_stroke, shadowOf(detail.mLoveImg.getDrawable()).getCreatedFromResId());
		assertEquals("1/3", detail.mViewPageNum.getText().toString());
		ListView items = (ListView) detail.findViewById(R.id.select_item_list);
		assertEquals(3, items.getAdapter().getCount());
		View row = items.getAdapter().getView(1, null, items);
		assertEquals("珍珠项链", text(row, R.id.item_title_txt));
		// Prices show a currency sign and a space, then two decimals.
		assertEquals("￥ 129.00", text(row, R.id.price_txt));
		recordItemPages();
		items.performItemClick(row, 1, 1);
		// Tapping row 1 asks the item service for that row's item id.
		assertEquals("[5201022]", itemPages.toString());

		// Similar dresses: the others of the same channel, most liked first, then no more.
		assertEquals("[派对亮眼造型, 派对针织裙]", titles(detail));
		detail.mLoadMoreDataTxt.performClick();
		AppStart.waitFor(() -> !detail.isloading);
		assertEquals(2, detail.mDataList.size());
		assertEquals(detail.getString(R.string.no_more_data), detail.mLoadMoreDataTxt.getText().toString());
		// Position numColumns + 1 is the second cell under the header, the second similar dress,
		// which has eid 15.
		detail.mGridView.performItemClick(null, detail.mGridView.getNumColumns() + 1, 0); // below the header row
		assertEquals("15", shadowOf(detail).getNextStartedActivity().getStringExtra("INTENET_DRESS_EID"));
	}

	static String titles(DressPullDetailActivity detail) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < detail.mAdapter.getCount(); i++) {
			titles.add(text(detail.mAdapter.getView(i, null, detail.mGridView), R.id.listview_home_list_item_titleTxt));
		}
		return titles.toString();
	}

	@Test
	public void bannerAndImagesOpenTheirPages() throws Exception {
		DressPullDetailActivity detail = open("3");
		detail.mWebInfoView.setCurrentItem(1);
		assertEquals(3, detail.mIndicator.getChildCount());
		// Banner page 1 lights indicator 1 of 3 with indicate_on.
		assertEquals(R.drawable.indicate_on, shadowOf(((ImageView) detail.mIndicator.getChildAt(1)).getDrawable()).getCreatedFromResId());
		touch(detail.mWebInfoView);
		Intent banner = shadowOf(detail).getNextStartedActivity();
		BannerDetailActivity page = Robolectric.buildActivity(BannerDetailActivity.class, banner).setup().get();
		// Tapping banner 1 opens its link, theme/6.html, in the banner screen's web view.
		assertEquals(RemoteApi.baseUrl + "theme/6.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

		detail.mBigViewPager.setCurrentItem(2);
		assertEquals("3/3", detail.mViewPageNum.getText().toString());
		touch(detail.mBigViewPager);
		Intent images = shadowOf(detail).getNextStartedActivity();
		// All three image URLs of dress 3 go to the image screen together with the current index
		// 2, where it opens.
		assertArrayEquals(new String[] { RemoteApi.baseUrl + "img/d3a.jpg", RemoteApi.baseUrl + "img/d3b.jpg",
				RemoteApi.baseUrl + "img/d3c.jpg" }, images.getStringArrayExtra("INTENET_VIEWPAGER_DATALIST"));
		BigImageActivity big = Robolectric.buildActivity(BigImageActivity.class, images).setup().get();
		ViewPager pager = (ViewPager) big.findViewById(R.id.viewpager);
		assertEquals(2, pager.getCurrentItem());
		assertEquals("3/3", big.mPageNumTxt.getText().toString());
		pager.setCurrentItem(1);
		assertEquals("2/3", big.mPageNumTxt.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		pager.getChildAt(0).performClick();
		// Tapping a page image closes the image screen.
		assertTrue(big.isFinishing());
	}

	@Test
	public void likeLogsInFirstThenSendsTheLikeAfterThePlusOne() throws Exception {
		DressPullDetailActivity detail = open("5");
		assertFalse(BaseApplication.mLoginManager.isLogin());
		detail.findViewById(R.id.love_layout).performClick();
		Intent login = shadowOf(detail).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		Activity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		// The login screen's result code and intent are fed back to the detail page through
		// receiveResult, as the framework would deliver them.
		shadowOf(detail).receiveResult(login, shadowOf(loginScreen).getResultCode(), shadowOf(loginScreen).getResultIntent());
		AppStart.waitFor(() -> BaseApplication.mLoginManager.isLogin());
		assertEquals(detail.getString(R.string.user_login_success), ShadowToast.getTextOfLatestToast());

		tap(detail.findViewById(R.id.love_layout));
		// The count moves from 77 to 78 at once and the +1 text shows.
		assertEquals("78", detail.mLoveCount.getText().toString());
		assertEquals(View.VISIBLE, detail.mAddOneTxt.getVisibility());
		assertEquals("77", open("5").mLoveCount.getText().toString()); // not sent yet
		// After 3 s the +1 text hides, and the like is sent only then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		AppStart.waitFor(() -> detail.mAddOneTxt.getVisibility() == View.GONE);
		DressPullDetailActivity again = open("5"); // its request queues behind the like
		assertEquals("78", again.mLoveCount.getText().toString());
		// The page opened after the like reads 78 and shows the crown icon.
		assertEquals(R.drawable.crown, shadowOf(again.mLoveImg.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void shareButtonsReportMissingClients() throws Exception {
		DressPullDetailActivity detail = open("1");
		detail.mRightBtn.performClick();
		assertTrue(detail.mSharePopupWindow.isShowing());
		View sheet = detail.mSharePopupWindow.getContentView();
		tap(sheet.findViewById(R.id.btn_share_sina_btn));
		assertEquals(detail.getString(R.string.weibosdk_demo_uninstall_weibo_hint), ShadowToast.getTextOfLatestToast());
		tap(sheet.findViewById(R.id.btn_share_weixin_btn));
		assertEquals(detail.getString(R.string.wechat_uninstall_tip), ShadowToast.getTextOfLatestToast());
		// Each of the first two share buttons shows its own not-installed toast.
		assertEquals(2, ShadowToast.shownToastCount());
		tap(sheet.findViewById(R.id.btn_share_weixinfriend_btn));
		assertEquals(3, ShadowToast.shownToastCount());
		// The third button adds a toast too, and the share sheet is closed afterwards.
		assertFalse(detail.mSharePopupWindow.isShowing());
	}
}
