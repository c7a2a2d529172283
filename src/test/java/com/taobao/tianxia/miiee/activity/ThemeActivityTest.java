/*
 * Opens the theme list against the test server and checks its first five themes. It then pages on
 * by scrolling to the footer until an empty page ends the paging. Finally it taps a theme and
 * follows the URL extra into WebInfoActivity's web view. scrollToEnd imitates a fling that ends on
 * the last row by selecting that row, waiting for it to show and firing the list's own scroll
 * listener with the idle state. dates builds each row's view from the adapter and reads its date
 * label.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The theme list with its paging; a theme opens its page in WebInfoActivity. */
public class ThemeActivityTest extends ScreenTest {

	@Test
	public void themesPageAndOpenTheirWebPage() throws Exception {
		ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)).setup().get();
		AppStart.waitFor(() -> themes.mListView.getVisibility() == View.VISIBLE);
		assertEquals("[2024-12-01, 2024-11-01, 2024-10-01, 2024-09-01, 2024-08-01]", dates(themes));
		scrollToEnd(themes.mListView);
		AppStart.waitFor(() -> !themes.isloading);
		// The second page adds two themes to the first five, giving 7.
		assertEquals(7, themes.mDataList.size());
		assertEquals(2, themes.pageNum);
		scrollToEnd(themes.mListView);
		AppStart.waitFor(() -> !themes.isloading);
		// A third page with no themes leaves pageNum at 2 and sets the footer's no-more-data text.
		assertEquals(2, themes.pageNum); // the empty third page is not kept
		assertEquals(themes.getString(R.string.no_more_data), themes.mLoadMoreDataTxt.getText().toString());

		// The adapter builds row 1, the second theme, whose image tap starts the page for theme 6.
		themes.mAdapter.getView(1, null, themes.mListView).findViewById(R.id.theme_img).performClick();
		Intent page = shadowOf(themes).getNextStartedActivity();
		assertEquals(RemoteApi.baseUrl + "theme/6.html", page.getStringExtra("INTENT_WEB_URL"));
		WebInfoActivity web = Robolectric.buildActivity(WebInfoActivity.class, page).setup().get();
		assertEquals(RemoteApi.baseUrl + "theme/6.html",
				shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	/** Scrolls the list to its footer and lets it come to rest, as a user's fling does. */
	static void scrollToEnd(AbsListView list) throws Exception {
		list.setSelection(list.getCount() - 1);
		AppStart.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		// The listener sits in AbsListView's private mOnScrollListener field and is read by
		// reflection. Calling it with SCROLL_STATE_IDLE runs the load-more check as the end of a
		// real scroll would.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	static String dates(ThemeActivity themes) {
		List<CharSequence> dates = new ArrayList<CharSequence>();
		for (int i = 0; i < themes.mAdapter.getCount(); i++) {
			dates.add(((TextView) themes.mAdapter.getView(i, null, themes.mListView).findViewById(R.id.theme_time_txt)).getText());
		}
		return dates.toString();
	}
}
