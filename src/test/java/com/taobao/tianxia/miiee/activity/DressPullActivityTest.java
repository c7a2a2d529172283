/*
 * Tests DressPullActivity, the dress list opened by channel ids or by a search keyword, against
 * ContentServer. open() sends the same extras the channel pages and search send. titles() waits
 * for loading to end and then reads every adapter row's title. The tests follow sort switching,
 * keyword highlighting and paging through pageNum and mDataList. They also cover the empty state
 * and the failure of the first load and of a later page.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/** The dress list of a channel or a keyword: sorts, highlight, paging, empty and failure states. */
public class DressPullActivityTest extends ScreenTest {

	/** Opens the list as the channel pages and search do: by keyword, or by channel. */
	static DressPullActivity open(String keyWords, int pcid, int cid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DressPullActivity.class)
				.putExtra("INTENET_SEARCH_KEYWORDS", keyWords).putExtra("INTENET_DRESS_PCID", pcid)
				.putExtra("INTENET_DRESS_CID", cid);
		return Robolectric.buildActivity(DressPullActivity.class, intent).setup().get();
	}

	static List<CharSequence> titles(DressPullActivity list) throws Exception {
		// Waiting for both the loading flag and the hidden loading layout means the current load
		// has finished before rows are read.
		AppStart.waitFor(() -> !list.isloading && list.mLoadLayout.getVisibility() == View.GONE);
		List<CharSequence> titles = new ArrayList<CharSequence>();
		for (int i = 0; i < list.mAdapter.getCount(); i++) {
			// A null recycled view makes getView build each row anew, so all adapter rows are
			// read, not only those on screen.
			titles.add(((TextView) list.mAdapter.getView(i, null, list.mGridView)
					.findViewById(R.id.listview_home_list_item_titleTxt)).getText());
		}
		return titles;
	}

	@Test
	public void channelListSortsAndOpensDetail() throws Exception {
		DressPullActivity list = open(null, 1, 102);
		assertEquals("搭配", ((TextView) list.findViewById(R.id.dress_title_txt)).getText().toString());
		assertEquals("[宽松T恤休闲风, 针织连衣裙, 条纹T恤牛仔裤]", titles(list).toString());
		// Tapping the hot sort reloads the list. The wait on the first title makes sure the new
		// order has arrived before titles() reads it.
		tap(list.mHotTxt);
		AppStart.waitFor(() -> "条纹T恤牛仔裤".equals(list.mDataList.get(0).getTitle()));
		assertEquals("[条纹T恤牛仔裤, 针织连衣裙, 宽松T恤休闲风]", titles(list).toString());
		// the tiles on screen show the new order too
		AppStart.waitFor(() -> !list.mGridView.isLayoutRequested());
		assertEquals("条纹T恤牛仔裤", text(list.mGridView.getChildAt(0), R.id.listview_home_list_item_titleTxt));
		assertEquals("针织连衣裙", text(list.mGridView.getChildAt(1), R.id.listview_home_list_item_titleTxt));

		list.mGridView.performItemClick(null, 0, 0);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(DressPullDetailActivity.class.getName(), detail.getComponent().getClassName());
		// After the hot sort, the first tile is dress 4. Its eid is sent as a string and its image
		// as a URL on the server.
		assertEquals("4", detail.getStringExtra("INTENET_DRESS_EID"));
		assertEquals(RemoteApi.baseUrl + "img/d4a.jpg", detail.getStringExtra("INTENET_DRESS_IMAGE"));
	}

	@Test
	public void keywordIsHighlightedAndKeptOnLaterPages() throws Exception {
		DressPullActivity list = open("裙", 0, 0);
		assertEquals("裙", ((TextView) list.findViewById(R.id.dress_title_txt)).getText().toString());
		Spanned first = (Spanned) titles(list).get(0);
		assertEquals("派对针织裙", first.toString());
		ForegroundColorSpan span = first.getSpans(0, first.length(), ForegroundColorSpan.class)[0];
		// The keyword starts at index 4 of this title, and the span there carries tx_color_3.
		assertEquals(4, first.getSpanStart(span));
		assertEquals(list.getResources().getColor(R.color.tx_color_3), span.getForegroundColor());
		assertEquals(6, list.mDataList.size());

		tap(list.mLoadMoreDataTxt);
		AppStart.waitFor(() -> !list.isloading);
		// The second page adds 2 dresses to the first 6, giving 8, and pageNum becomes 2.
		assertEquals(2, list.pageNum);
		assertEquals("[约会小黑裙, 新品碎花连衣裙度假搭配]", titles(list).subList(6, 8).toString());
		assertEquals(8, list.mDataList.size());
		tap(list.mLoadMoreDataTxt);
		AppStart.waitFor(() -> !list.isloading);
		// A third request brings nothing: the list stays at 8 and the footer shows no_more_data.
		assertEquals(8, list.mDataList.size());
		assertEquals(list.getString(R.string.no_more_data), list.mLoadMoreDataTxt.getText().toString());
	}

	@Test
	public void emptyFailureRetryAndPagingRollback() throws Exception {
		DressPullActivity empty = open("西服", 0, 0);
		// titles() is called here only for its wait. This keyword has no results, so the empty
		// image shows and the grid is hidden.
		titles(empty);
		assertEquals(View.VISIBLE, empty.mNoDataImg.getVisibility());
		assertEquals(View.GONE, empty.mGridView.getVisibility());

		ContentServer.stop();
		DressPullActivity list = open(null, 2, 0);
		AppStart.waitFor(() -> list.mRefreshBtn.getVisibility() == View.VISIBLE);
		// A failed first load shows connect_failed with the retry button.
		assertEquals(list.getString(R.string.connect_failed), list.mLoadMoreTxt.getText().toString());
		RemoteApi.baseUrl = ContentServer.start();
		tap(list.mRefreshBtn);
		assertEquals(6, titles(list).size());

		ContentServer.stop();
		tap(list.mLoadMoreDataTxt);
		AppStart.waitFor(() -> !list.isloading);
		// A failed page leaves pageNum at 1 and keeps the 6 rows, so the next tap asks for page 2
		// again, which the retry below shows.
		assertEquals(1, list.pageNum);
		assertEquals(6, list.mDataList.size());
		assertEquals(list.getString(R.string.load_more_data_failed), list.mLoadMoreDataTxt.getText().toString());
		RemoteApi.baseUrl = ContentServer.start();
		tap(list.mLoadMoreDataTxt);
		AppStart.waitFor(() -> !list.isloading);
		assertEquals(2, list.pageNum);
		assertEquals(8, list.mDataList.size());
	}
}
