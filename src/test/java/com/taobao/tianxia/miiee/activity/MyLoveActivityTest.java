/*
 * Exercises the likes screen reached from the My tab, using a launched MenuActivity and a user set
 * up on the content server through loginAs. Requests are made to fail by pointing the static
 * RemoteApi.baseUrl under an extra path, and restoring the saved base makes later calls succeed
 * again. The tests check three things: the page counter stays put after a failed load-more and
 * advances on retry, and a failed first load offers refresh before the empty placeholder appears.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.c.a.a.net.RemoteApi;
import com.c.a.a.util.RequestSigner;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.data.LoginParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import server.ContentServer;

/** My likes, opened from the My tab: first page, load-more with rollback, placeholder, detail. */
@RunWith(RobolectricTestRunner.class)
public class MyLoveActivityTest {
	MenuActivity menu;
	/**
	 * The base URL as set at launch, saved so a test can break requests and then restore them.
	 */
	String base;

	@Before
	public void start() throws Exception {
		menu = AppStart.launch();
		base = RemoteApi.baseUrl;
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	/** Stores a user the server has accepted, as the login callers do. */
	static LoginParam loginAs(String name) {
		// The token is signed over the name and the same timestamp string that is stored as the
		// login time. The returned param carries the id and token, so tests can call RemoteApi
		// directly as this user.
		LoginParam param = new LoginParam();
		param.setTrueName(name);
		param.setTimestamp("1700000000000");
		param.setToken(RequestSigner.sign(name, "1700000000000"));
		ApplicationContext.mUserInfo.setUserName(name);
		ApplicationContext.mUserInfo.setLoginTime("1700000000000");
		// checkLogin runs only after the name and token are on param. The user id it returns is
		// the one every later call in these tests sends.
		ApplicationContext.mUserInfo.setUserId(RemoteApi.checkLogin(param).getUserId());
		ApplicationContext.mUserInfo.setToken(param.getToken());
		param.setUserId(ApplicationContext.mUserInfo.getUserId());
		return param;
	}

	/**
	 * Follows the user's path: switch to the My tab, then flush the fragment transaction so its
	 * rows exist. Tap the likes row and build the activity from the intent it started.
	 */
	ActivityController<MyLoveActivity> open() {
		menu.findViewById(R.id.my_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		menu.findViewById(R.id.my_love_rlayout).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(MyLoveActivity.class, intent).setup();
	}

	@Test
	public void pagesRollBackOnFailureAndOpenTheDetail() throws Exception {
		LoginParam param = loginAs("lover");
		// Eight likes are created, and the first load shows all eight with the footer already
		// reading no-more.
		for (int id = 1; id <= 8; id++) {
			param.setContentId(String.valueOf(id));
			RemoteApi.likeDress(param);
		}
		ActivityController<MyLoveActivity> controller = open();
		final MyLoveActivity love = controller.get();
		AppStart.waitFor(() -> love.mDataList.size() == 8);
		assertEquals("度假白T恤", love.mDataList.get(0).getTitle());
		assertEquals(View.GONE, love.mLoadLayout.getVisibility());
		assertEquals(love.getString(R.string.list_nomore_data), love.mLoadMoreDataTxt.getText().toString());

		// a failed load-more leaves the page number where it was
		RemoteApi.baseUrl = base + "gone/";
		// The grid's scroll listener is read by reflection so the test can deliver the idle state
		// itself once the last row is visible, which is what triggers load-more.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(love.mGridView, "mOnScrollListener");
		love.mGridView.setSelection(love.mGridView.getCount() - 1);
		AppStart.waitFor(() -> love.mGridView.getLastVisiblePosition() == love.mGridView.getCount() - 1);
		scroll.onScrollStateChanged(love.mGridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		AppStart.waitFor(() -> !love.isloading);
		assertEquals(1, love.pageNum);
		assertEquals(love.getString(R.string.list_refresh_data), love.mLoadMoreDataTxt.getText().toString());

		// tapping the footer asks for the same page again
		RemoteApi.baseUrl = base;
		love.mLoadMoreDataTxt.performClick();
		AppStart.waitFor(() -> !love.isloading);
		// The retry asks for page 2. With only eight likes nothing is added, so the list stays at
		// 8.
		assertEquals(2, love.pageNum);
		assertEquals(8, love.mDataList.size());
		assertEquals("新品碎花连衣裙度假搭配", love.mDataList.get(7).getTitle());

		// Row 7 carries content id 1 while row 0 is the last one liked, so the list shows the
		// newest like first.
		love.mGridView.performItemClick(null, 7, 7);
		Intent detail = shadowOf(love).getNextStartedActivity();
		assertEquals(DressPullDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1", detail.getStringExtra("INTENET_DRESS_EID"));

		// back from the detail, the first page is reloaded and load-more follows it with page 2
		controller.pause().stop().restart().start().resume();
		AppStart.waitFor(() -> love.mLoadLayout.getVisibility() == View.GONE);
		Thread.sleep(500);
		love.mLoadMoreDataTxt.performClick();
		AppStart.waitFor(() -> !love.isloading);
		assertEquals(2, love.pageNum);
	}

	@Test
	public void failedFirstLoadOffersRefreshThenShowsThePlaceholder() throws Exception {
		// This user has no likes and requests are broken, so the first load fails and the loading
		// layout shows its refresh button.
		loginAs("nolikes");
		RemoteApi.baseUrl = base + "gone/";
		final MyLoveActivity love = open().get();
		AppStart.waitFor(() -> love.mRefreshBtn.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, love.mLoadLayout.getVisibility());

		RemoteApi.baseUrl = base;
		// Refreshing with requests restored returns an empty list. The grid and loading layout
		// hide, and the no-likes image shows.
		love.mRefreshBtn.performClick();
		AppStart.waitFor(() -> love.mNoMyLoveImg.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, love.mGridView.getVisibility());
		assertEquals(View.GONE, love.mLoadLayout.getVisibility());
	}
}
