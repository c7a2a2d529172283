/*
 * Launches the app before each test and waits until the home fragment holds its first six feed
 * items. The tests then check the home tab's data and cache, a footer retry after a failed first
 * load, tab switching by hide and show, the two-press exit and paging to the third page. Fragments
 * are looked up by "fragment" plus the tab's view id. scrollToEnd selects the grid's last item and
 * then calls the grid's own scroll listener with the idle state.
 */
package com.taobao.tianxia.miiee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;

import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.db.HomeHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.ContentServer;

/** The start path: splash to menu, the home tab's feed and cache, the tabs and the exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTabsTest {
	MenuActivity menu;
	HomeFragment home;

	@Before
	public void start() throws Exception {
		menu = AppStart.launch();
		home = (HomeFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment" + R.id.home_layout);
		// Six items make a full first page, so waiting for them means the first feed load has
		// finished.
		AppStart.waitFor(() -> home.mDataList.size() == 6);
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	@Test
	@Config(qualifiers = "h2000dp") // header and first dress row on one screen
	public void homeTabIsFilledFromServerAndCached() throws Exception {
		assertEquals(3, HomeFragment.bannerList.size());
		assertEquals(3, home.themeList.size());
		assertEquals(6, home.channeList.size());
		assertEquals("新品碎花连衣裙度假搭配", home.mDataList.get(0).getTitle());
		// The home cache holds 16 rows, the groups summed as written.
		assertEquals(3 + 4 + 3 + 6, new HomeHelper(menu).select().size());
		assertEquals(1, home.pageNum);
		// the first dress row stands below the header
		AppStart.waitFor(() -> !home.mGridView.isLayoutRequested());
		assertTrue(home.mGridView.getChildAt(2).getTop() >= home.mGridView.getChildAt(0).getBottom());
	}

	@Test
	public void footerRetryAfterAFailedFirstPageLoadsThatPage() throws Exception {
		// With the server down, the new menu's first-page load fails and the footer shows the
		// try-again text.
		ContentServer.stop();
		MenuActivity again = Robolectric.buildActivity(MenuActivity.class).setup().get();
		HomeFragment cached = (HomeFragment) again.getSupportFragmentManager().findFragmentByTag("fragment" + R.id.home_layout);
		AppStart.waitFor(() -> again.getString(R.string.str_try_again).equals(cached.mLoadMoreDataTxt.getText().toString()));
		AppStart.serve();
		// serve brings the server back; the half-second pause keeps the footer tap from being
		// dropped as a repeat.
		Thread.sleep(500);
		cached.mLoadMoreDataTxt.performClick();
		AppStart.waitFor(() -> cached.mDataList.size() == 6);
		assertEquals("新品碎花连衣裙度假搭配", cached.mDataList.get(0).getTitle());
		// The retry loads page 1, not page 2, since the first page never arrived.
		assertEquals(1, cached.pageNum);
	}

	@Test
	public void tabsSwitchAndKeepTheirFragments() {
		menu.findViewById(R.id.classify_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		Fragment classify = menu.getSupportFragmentManager().findFragmentByTag("fragment" + R.id.classify_layout);
		assertTrue(classify instanceof ClassifyFragment);
		// Switching tabs hides the old fragment instead of removing it, so its state survives.
		assertTrue(home.isHidden());
		assertTrue(menu.findViewById(R.id.classify_layout).isSelected());

		menu.findViewById(R.id.my_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		assertTrue(classify.isHidden());
		assertTrue(menu.getSupportFragmentManager().findFragmentByTag("fragment" + R.id.my_layout) instanceof MyFragment);

		menu.findViewById(R.id.home_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		// Coming back to home shows the same instance, not a new fragment.
		assertSame(home, menu.getSupportFragmentManager().findFragmentByTag("fragment" + R.id.home_layout));
		assertFalse(home.isHidden());
		assertFalse(menu.findViewById(R.id.my_layout).isSelected());
	}

	@Test
	public void secondBackPressWithinTwoSecondsEndsTheApp() {
		// The first press only toasts the exit prompt; a second press soon after finishes the
		// menu.
		menu.onBackPressed();
		assertFalse(menu.isFinishing());
		assertEquals(menu.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void loadMoreStopsAtPageThree() throws Exception {
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(home.mGridView, "mOnScrollListener");
		// Pages 2 and 3 are loaded one at a time, each wait ending when loading stops at the
		// expected page.
		for (int page = 2; page <= 3; page++) {
			scrollToEnd(scroll);
			final int expected = page;
			AppStart.waitFor(() -> !home.isloading && home.pageNum == expected);
		}
		// Three pages give 15 items: six from the first page and nine from the next two.
		assertEquals(15, home.mDataList.size());
		// A fourth scroll starts no load: pageNum stays 3, a toast says there is no more data and
		// the footer is hidden.
		scrollToEnd(scroll);
		assertFalse(home.isloading);
		assertEquals(3, home.pageNum);
		assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, home.mFooterView.getVisibility());
	}

	void scrollToEnd(AbsListView.OnScrollListener scroll) throws Exception {
		home.mGridView.setSelection(home.mGridView.getCount() - 1);
		AppStart.waitFor(() -> home.mGridView.getLastVisiblePosition() == home.mGridView.getCount() - 1);
		scroll.onScrollStateChanged(home.mGridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}
}
