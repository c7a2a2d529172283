/*
 * Drives the item list screen in Robolectric against the content server that ScreenTest starts
 * before each test. Every step that starts a fetch is followed by loaded, which polls until the
 * loading overlay is gone and the activity's loading flag is clear, so the adapter is read only
 * after the data has arrived. row renders one adapter position as a title | price | clicks string
 * so each expectation fits on one line.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The item list: its four sorts, paging, keyword results, no-result image, clicks and item page. */
public class ItemPullActivityTest extends ScreenTest {

	/**
	 * Builds the activity and runs it through setup, then blocks until the first page is in. The
	 * same intent can be reused to open a second copy.
	 */
	static ItemPullActivity open(Intent intent) throws Exception {
		ItemPullActivity list = Robolectric.buildActivity(ItemPullActivity.class, intent).setup().get();
		loaded(list);
		return list;
	}

	static void loaded(ItemPullActivity list) throws Exception {
		// Both conditions are checked because the overlay can be hidden while a load-more or
		// re-sort fetch is still running, and only the flag covers that case.
		AppStart.waitFor(() -> list.mLoadLayout.getVisibility() == View.GONE && !list.isloading);
	}

	/** Title | price | clicks of the shown row. */
	static String row(ItemPullActivity list, int position) {
		// Asks the adapter for a new view with no convertView, so the text reflects the current
		// data at that position even if the grid has not laid that row out.
		View row = list.mAdapter.getView(position, null, list.mGridView);
		return text(row, R.id.txt_single_item_title) + " | " + text(row, R.id.txt_single_item_price)
				+ " | " + text(row, R.id.txt_single_item_love_like);
	}

	@Test
	public void sortsAndPagesThroughAllItems() throws Exception {
		ItemPullActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ItemPullActivity.class));
		assertEquals(24, list.mDataList.size());
		assertEquals("珍珠耳环 | ￥ 79.00 | 136", row(list, 0));
		// The first page holds 24 items and the second tap adds one more. The third tap finds
		// nothing further, so the size stays 25 and the footer switches to the no-more text.
		tap(list.mLoadMoreDataTxt);
		loaded(list);
		assertEquals("白色雪纺衬衫 | ￥ 129.00 | 310", row(list, 24));
		tap(list.mLoadMoreDataTxt);
		loaded(list);
		assertEquals(25, list.mDataList.size());
		assertEquals(list.getString(R.string.no_more_data), list.mLoadMoreDataTxt.getText().toString());

		// Changing the sort reloads from the start, which is why pageNum is back to 1.
		tap(list.mHotTxt);
		loaded(list);
		assertEquals("碎花连衣裙 | ￥ 199.00 | 512", row(list, 0));
		assertEquals(1, list.pageNum);
		// The price header opens a popup. Each of its low and high choices refetches the list, and
		// the price header then turns the main colour.
		tap(list.findViewById(R.id.layout_base_price));
		assertTrue(list.mPriceSortPopupWindow.isShowing());
		list.mPriceSortPopupWindow.getContentView().findViewById(R.id.item_price_sort_low).performClick();
		loaded(list);
		assertEquals("宽松短袖T恤 | ￥ 49.00 | 96", row(list, 0));
		tap(list.findViewById(R.id.layout_base_price));
		tap(list.mPriceSortPopupWindow.getContentView().findViewById(R.id.item_price_sort_high));
		loaded(list);
		assertEquals("皮质单肩包 | ￥ 359.00 | 144", row(list, 0));
		assertEquals(list.getResources().getColor(R.color.color_main), list.mPriceTxt.getCurrentTextColor());
	}

	@Test
	public void keywordOfAChannelWordAndNoResult() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemPullActivity.class);
		intent.putExtra("INTENET_ITEM_PCID", 2);
		intent.putExtra("INTENET_ITEM_CID", 21);
		intent.putExtra("INTENET_SEARCH_KEYWORDS", "连衣裙");
		ItemPullActivity list = open(intent);
		assertEquals(3, list.mDataList.size());
		assertEquals("黑色小连衣裙 | ￥ 299.00 | 389", row(list, 1));
		assertEquals(list.getString(R.string.no_more_data), list.mLoadMoreDataTxt.getText().toString());

		intent.putExtra("INTENET_SEARCH_KEYWORDS", "西服");
		assertEquals(View.VISIBLE, open(intent).mSearchNoDataImg.getVisibility());
	}

	@Test
	public void anItemCountsAClickAndOpensItsItemPage() throws Exception {
		DressPullDetailActivityTest.recordItemPages();
		ItemPullActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ItemPullActivity.class));
		// Passes position 2 and id 2. The detail test's recorder captures the item page that was
		// started, and a newly opened list reads back the click count the server holds after that
		// click.
		list.mGridView.performItemClick(null, 2, 2);
		assertEquals("[5201023]", DressPullDetailActivityTest.itemPages.toString());
		ItemPullActivity again = open(new Intent(RuntimeEnvironment.getApplication(), ItemPullActivity.class));
		assertEquals("锁骨项链 | ￥ 89.00 | 153", row(again, 2));
	}
}
