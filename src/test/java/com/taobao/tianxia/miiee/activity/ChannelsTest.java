/*
 * Tests the classify tab's two pages, DressChannelActivity and ItemChannelActivity, against
 * ContentServer. The tests cover what the grids show and which intent a tapped cell starts. They
 * also check how a database cache is shown first and later rewritten from the server, and how
 * retry works after the server was stopped. classifyPage() opens the tab and searches its pager's
 * pages for a view, and clicked() taps a cell and returns the intent it started. shown() renders
 * the item page's three lists as one string, with a star on each highlighted row.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.db.DressChannelHelper;
import com.taobao.tianxia.miiee.db.ItemChannelHelper;
import com.taobao.tianxia.miiee.fragment.ClassifyFragmentTest;
import com.taobao.tianxia.miiee.model.ChildChannel;
import com.taobao.tianxia.miiee.model.DressChannel;
import com.taobao.tianxia.miiee.model.ItemChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/** The classify tab's two pages: dress channels and scenes, item channels and their words. */
public class ChannelsTest extends ScreenTest {

	/** The view of the given id on the classify tab's pages of a freshly started app. */
	static View classifyPage(int id) throws Exception {
		ViewGroup pager = (ViewGroup) ClassifyFragmentTest.open().getView().findViewById(R.id.vPager);
		// The id must be on one of the pages: the loop has no bound, and past the last page
		// getChildAt gives null, so the call on it throws.
		for (int i = 0;; i++) {
			View view = pager.getChildAt(i).findViewById(id); // each page is an activity's own window
			if (view != null) {
				return view;
			}
		}
	}

	static Intent clicked(AdapterView<?> list, int position) {
		// The view is passed as null and the position is also passed as the row id. The started
		// intent is taken from the application's shadow, not from one activity's.
		list.performItemClick(null, position, position);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void dressChannelsComeFromServerThenFromDbAndOpenTheDressList() throws Exception {
		final AdapterView<?> channels = (AdapterView<?>) classifyPage(R.id.dress_gridview);
		DressChannelActivity page = (DressChannelActivity) channels.getContext();
		final AdapterView<?> scenes = (AdapterView<?>) page.findViewById(R.id.scene_gridview);
		// Waiting on child counts rather than adapter counts means the 6 channel cells and 4 scene
		// cells are laid out before any click.
		AppStart.waitFor(() -> channels.getChildCount() == 6 && scenes.getChildCount() == 4); // cells shown
		Intent list = clicked(channels, 4);
		assertEquals(DressPullActivity.class.getName(), list.getComponent().getClassName());
		// Cell 4 carries parent channel 2 and channel 202 from the server data into the dress
		// list's extras.
		assertEquals(2, list.getIntExtra("INTENET_DRESS_PCID", 0));
		assertEquals(202, list.getIntExtra("INTENET_DRESS_CID", 0));
		// Scene cell 1 opens a search with its own title as the keyword.
		assertEquals("约会", clicked(scenes, 1).getStringExtra("INTENET_SEARCH_KEYWORDS"));

		// Next time the cached rows show at once (a stale one included); 5 s later the cache is
		// rewritten from the server.
		DressChannel stale = new DressChannel();
		stale.setPcid(9);
		// The extra pcid 9 row lets a cached load be told apart from a server load. The next page
		// shows 6 server rows plus this 1, so 7, at once, with the scroll view already visible.
		new DressChannelHelper(page).insert(stale);
		DressChannelActivity again = Robolectric.buildActivity(DressChannelActivity.class).setup().get();
		assertEquals(View.VISIBLE, again.mScrollView.getVisibility());
		assertEquals(7, again.mChannelList.size());
		// Moving the clock 5 s fires the delayed refresh. The wait then lets the fetch rewrite the
		// table back to the server's 6 rows, which drops the pcid 9 row.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		AppStart.waitFor(() -> new DressChannelHelper(again).select().size() == 6);
		AdapterView<?> grid = (AdapterView<?>) again.findViewById(R.id.dress_gridview);
		// The child count only reflects the refreshed adapter after the pending layout has run;
		// before that it would still show the 7 cached cells.
		AppStart.waitFor(() -> !grid.isLayoutRequested());
		assertEquals(6, grid.getChildCount()); // the grid shows the refreshed list
	}

	@Test
	public void aCacheWithoutScenesIsReplacedNotDoubled() throws Exception {
		DressChannel stale = new DressChannel();
		stale.setPcid(9);
		// This cache has the pcid 9 channel but no scenes, so the page loads from the server. The
		// assertion below checks that the table ends with exactly the 6 server rows, not 7.
		new DressChannelHelper(RuntimeEnvironment.getApplication()).insert(stale);
		DressChannelActivity page = Robolectric.buildActivity(DressChannelActivity.class).setup().get();
		AppStart.waitFor(() -> page.mScrollView.getVisibility() == View.VISIBLE);
		assertEquals(6, new DressChannelHelper(page).select().size());
	}

	@Test
	public void dressChannelsOfferRetryWhenBothListsFail() throws Exception {
		// With the server stopped, both list requests fail, and the page offers the retry button
		// with str_dosomething.
		ContentServer.stop();
		DressChannelActivity page = Robolectric.buildActivity(DressChannelActivity.class).setup().get();
		AppStart.waitFor(() -> page.mRefreshBtn.getVisibility() == View.VISIBLE);
		assertEquals(page.getString(R.string.str_dosomething), page.mLoadMoreTxt.getText().toString());
		// start() hands back the server address again, and it is stored anew before the retry so
		// the page's next request reaches it.
		RemoteApi.baseUrl = ContentServer.start();
		tap(page.mRefreshBtn);
		AppStart.waitFor(() -> page.mScrollView.getVisibility() == View.VISIBLE);
		assertEquals(6, page.mChannelList.size());
	}

	@Test
	public void itemChannelSelectionPicksChildAndWords() throws Exception {
		final AdapterView<?> words = (AdapterView<?>) classifyPage(R.id.item_pull_gv);
		ItemChannelActivity page = (ItemChannelActivity) words.getContext();
		AppStart.waitFor(() -> words.getAdapter() != null && words.getAdapter().getCount() > 0);
		AdapterView<?> strip = (AdapterView<?>) page.findViewById(R.id.itemchannel_gv);
		AdapterView<?> children = (AdapterView<?>) page.findViewById(R.id.childchannel_gv);
		// Each bracket is one list: the top channels, the children of the selected channel, and
		// the words of the selected child. At start, the first channel and its first child are
		// selected.
		assertEquals("[上装*, 下装, 配饰][衬衫*, T恤][雪纺衬衫, 条纹衬衫]", shown(page));

		// Picking child 1 keeps the channel and swaps the word grid to that child's words.
		children.performItemClick(null, 1, 1);
		assertEquals("[上装*, 下装, 配饰][衬衫, T恤*][纯棉T恤, 印花T恤]", shown(page));
		// Picking another channel selects its first child and shows that child's words.
		strip.performItemClick(null, 1, 1);
		assertEquals("[上装, 下装*, 配饰][裙装*, 裤装][连衣裙, 半身裙]", shown(page));
		children.performItemClick(null, 1, 1);
		// After child 1 of channel 1 is picked, tapping channel 1 again leaves child 1 selected,
		// so the words stay those of child 1.
		strip.performItemClick(null, 1, 1); // the selected channel again: no change
		assertEquals("[上装, 下装*, 配饰][裙装, 裤装*][牛仔裤, 阔腿裤]", shown(page));

		Intent items = clicked(words, 1);
		assertEquals(ItemPullActivity.class.getName(), items.getComponent().getClassName());
		// Word 1 of child 22 under channel 2 opens the item list with its ids and the word itself
		// as keyword.
		assertEquals(2, items.getIntExtra("INTENET_ITEM_PCID", 0));
		assertEquals(22, items.getIntExtra("INTENET_ITEM_CID", 0));
		assertEquals("阔腿裤", items.getStringExtra("INTENET_SEARCH_KEYWORDS"));
	}

	@Test
	public void itemChannelsAreCachedRefreshedAndRetried() throws Exception {
		ContentServer.stop();
		ItemChannelActivity page = Robolectric.buildActivity(ItemChannelActivity.class).setup().get();
		AppStart.waitFor(() -> page.mRefreshBtn.getVisibility() == View.VISIBLE);
		// On failure the item page shows timeout_refresh_txt, not the dress page's
		// str_dosomething.
		assertEquals(page.getString(R.string.timeout_refresh_txt), page.mLoadMoreTxt.getText().toString());
		RemoteApi.baseUrl = ContentServer.start();
		tap(page.mRefreshBtn);
		AppStart.waitFor(() -> page.mRelativeLayout.getVisibility() == View.VISIBLE);
		// After the retry, the cache holds the server's 3 channels.
		assertEquals(3, new ItemChannelHelper(page).select().size());

		ChildChannel noWords = new ChildChannel();
		noWords.setCid(91);
		noWords.setTitle("其他");
		ItemChannel stale = new ItemChannel();
		stale.setPcid(9);
		stale.setChildList(Collections.singletonList(noWords));
		// This adds a fourth cached channel whose only child has no words. The next page shows the
		// cache at once with the loading layout hidden; the new channel appears as the blank
		// fourth entry, because it has no title.
		new ItemChannelHelper(page).insert(stale);
		ItemChannelActivity again = Robolectric.buildActivity(ItemChannelActivity.class).setup().get();
		assertEquals(View.GONE, again.mLoadLayout.getVisibility());
		assertEquals("[上装*, 下装, 配饰, ][衬衫*, T恤][雪纺衬衫, 条纹衬衫]", shown(again));
		// a cached child channel with no words shows an empty word grid
		((AdapterView<?>) again.findViewById(R.id.itemchannel_gv)).performItemClick(null, 3, 3);
		// Selecting entry 3 highlights the blank channel and its single child, and leaves the word
		// list empty.
		assertEquals("[上装, 下装, 配饰, *][其他*][]", shown(again));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// After the 5 s refresh, the server's list replaces the cache, which is back to 3
		// channels.
		AppStart.waitFor(() -> new ItemChannelHelper(again).select().size() == 3);
	}

	/** The channel strip, child list and word grid as shown; a star marks the highlighted rows. */
	static String shown(ItemChannelActivity page) {
		String shown = "";
		int[][] lists = { { R.id.itemchannel_gv, R.id.item_channel_txt },
				{ R.id.childchannel_gv, R.id.child_channel_txt }, { R.id.item_pull_gv, R.id.title_txt } };
		for (int[] ids : lists) {
			AdapterView<?> list = (AdapterView<?>) page.findViewById(ids[0]);
			List<String> rows = new ArrayList<String>();
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				// getView with a null recycled view builds a fresh row for every position, so rows
				// off screen are read too.
				TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(ids[1]);
				// A row counts as selected when its text colour equals color_239538; this is the
				// only sign of highlight that is checked.
				boolean selected = row.getCurrentTextColor() == page.getResources().getColor(R.color.color_239538);
				rows.add(row.getText() + (selected ? "*" : ""));
			}
			// Appending a List uses its toString, which gives one "[a, b]" group per list.
			shown += rows;
		}
		return shown;
	}
}
