/*
 * Drives the search screen, opened directly with an optional type extra, and waits until the hot
 * keywords arrive from the server. submit types a term, presses the keyboard's search action and
 * returns the intent of the list screen that was started. It then pauses and resumes the screen,
 * as if returning from the list, before the history grid is read. shown reads the titles off a
 * grid through its adapter, and hot taps one hot keyword. The history lives in the SearchHelper
 * store, so one test seeds that store before opening the screen.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;

import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.db.SearchHelper;
import com.taobao.tianxia.miiee.model.SearchInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Search: hot keywords, the item/dress switch, the input, and the history with its 10-entry rule. */
public class SearchActivityTest extends ScreenTest {
	ActivityController<SearchActivity> controller;
	SearchActivity search;

	/**
	 * With 0 the screen opens on the dress kind; without the extra it opens on items.
	 */
	void open(Integer type) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
		if (type != null) {
			intent.putExtra("INTENT_TYPE", type);
		}
		controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
		search = controller.get();
		AppStart.waitFor(() -> search.mRemenList.size() > 0);
	}

	/** Types the text and presses the keyboard's search key; returns the list screen it opened. */
	Intent submit(String text) {
		search.mClearEditText.setText(text);
		shadowOf(search).setCurrentFocus(search.mClearEditText); // the field typed into
		search.mClearEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// Null when the input was rejected, since no activity was started.
		Intent started = shadowOf(search).getNextStartedActivity();
		controller.pause().resume(); // back from the list screen
		return started;
	}

	List<String> shown(int grid) {
		GridView view = (GridView) search.findViewById(grid);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < view.getAdapter().getCount(); i++) {
			titles.add(text(view.getAdapter().getView(i, null, view), R.id.txt_title));
		}
		return titles;
	}

	/** Taps the hot keyword at the position; returns the list screen it opened. */
	Intent hot(int position) {
		GridView hot = (GridView) search.findViewById(R.id.gridView_remen);
		// The click is performed on the title view inside the cell, not on the grid item.
		hot.getAdapter().getView(position, null, hot).findViewById(R.id.txt_title).performClick();
		return shadowOf(search).getNextStartedActivity();
	}

	@Test
	public void hotKeywordOpensTheListOfTheChosenKind() throws Exception {
		open(0);
		assertEquals("搭配", search.mSearchTitleTxt.getText().toString());
		assertEquals("[连衣裙, 衬衫, 通勤, 度假, 半身裙, 牛仔裤]", shown(R.id.gridView_remen).toString());
		// Position 2 is the third keyword. On the dress kind it starts the dress list with that
		// keyword.
		Intent dresses = hot(2);
		assertEquals(DressPullActivity.class.getName(), dresses.getComponent().getClassName());
		assertEquals("通勤", dresses.getStringExtra("INTENET_SEARCH_KEYWORDS"));

		// The title opens a popup that switches the kind; the same hot keywords then open the item
		// list instead.
		search.findViewById(R.id.title).performClick();
		assertTrue(search.mSearchPopupwindow.isShowing());
		search.mSearchPopupwindow.getContentView().findViewById(R.id.item).performClick();
		assertEquals("单品", search.mSearchTitleTxt.getText().toString());
		Intent items = hot(0);
		assertEquals(ItemPullActivity.class.getName(), items.getComponent().getClassName());
		assertEquals("连衣裙", items.getStringExtra("INTENET_SEARCH_KEYWORDS"));
	}

	@Test
	public void inputIsCheckedKeptInHistoryAndCleared() throws Exception {
		open(null);
		assertEquals("单品", search.mSearchTitleTxt.getText().toString());
		// Empty input starts nothing and shows a toast.
		assertNull(submit(""));
		assertEquals(search.getString(R.string.search_is_null), ShadowToast.getTextOfLatestToast());
		Intent items = submit("珍珠");
		assertEquals(ItemPullActivity.class.getName(), items.getComponent().getClassName());
		assertEquals("珍珠", items.getStringExtra("INTENET_SEARCH_KEYWORDS"));
		submit("耳环");
		submit("珍珠"); // searched again
		// The history keeps the order of first search; repeating a term neither duplicates nor
		// moves it.
		assertEquals("[珍珠, 耳环]", shown(R.id.gridView_history).toString());

		search.findViewById(R.id.txt_clean_history).performClick();
		assertEquals(0, shown(R.id.gridView_history).size());
		// Clearing empties the stored table as well as the grid.
		assertEquals(0, new SearchHelper(search).select().size());
	}

	@Test
	public void historyKeepsTenEntriesDroppingTheFirst() throws Exception {
		SearchHelper helper = new SearchHelper(RuntimeEnvironment.getApplication());
		for (int i = 0; i < 10; i++) {
			SearchInfo info = new SearchInfo();
			info.setSearchId(900 + i); // ids need not start at 1
			info.setTitle("k" + i);
			helper.insert(info);
		}
		open(1);
		assertEquals(10, shown(R.id.gridView_history).size());
		// The eleventh entry evicts the oldest, k0, and ten entries remain.
		submit("阔腿裤");
		List<String> history = shown(R.id.gridView_history);
		assertEquals(10, history.size());
		assertTrue(history.contains("阔腿裤") && !history.contains("k0") && history.contains("k1"));
		// the oldest goes first; a term already kept is not added again
		submit("牛仔裤");
		submit("k5");
		// Traced from k1..k9 plus 阔腿裤: 牛仔裤 pushes out k1, and k5 is already kept, so that submit
		// changes nothing.
		assertEquals("[k2, k3, k4, k5, k6, k7, k8, k9, 阔腿裤, 牛仔裤]", shown(R.id.gridView_history).toString());
	}
}
