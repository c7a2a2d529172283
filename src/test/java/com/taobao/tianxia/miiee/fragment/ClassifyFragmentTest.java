/*
 * Checks the classify tab of MenuActivity. open launches the app, taps the tab, then flushes
 * fragment transactions and 100 ms of main looper so the pager's two pages are laid out. Each page
 * shows the content of a channel activity. The tests move pages through either the pager or the
 * tab host and expect the other to follow, the labels to swap colors, the cursor image to slide
 * and the search button to send the current page as INTENT_TYPE. Detaching the fragment must
 * destroy the hosted activities.
 */
package com.taobao.tianxia.miiee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.activity.DressChannelActivity;
import com.taobao.tianxia.miiee.activity.ItemChannelActivity;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.activity.SearchActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/** The classify tab: its two channel pages, their tab labels and cursor, and its search button. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {

	/** Opens the classify tab of a freshly started app and lays out its pages. */
	public static ClassifyFragment open() throws Exception {
		MenuActivity menu = AppStart.launch();
		menu.findViewById(R.id.classify_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Menu fragments are tagged "fragment" plus their tab's view id.
		return (ClassifyFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment" + R.id.classify_layout);
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	@Test
	public void pagesFollowTabsAndSearchGetsCurrentPage() throws Exception {
		ClassifyFragment classify = open();
		// The page views' contexts are the channel activities themselves, so each page is an
		// activity's content placed in the pager.
		assertTrue(classify.pager.getChildAt(0).findViewById(R.id.dress_gridview).getContext() instanceof DressChannelActivity);
		assertTrue(classify.pager.getChildAt(1).findViewById(R.id.item_pull_gv).getContext() instanceof ItemChannelActivity);
		assertEquals("搭配频道", classify.dressChannelTxt.getText().toString());
		assertEquals("单品频道", classify.itemChannelTxt.getText().toString());
		float[] matrix = new float[9];
		classify.imageView.getImageMatrix().getValues(matrix);
		// Index 2 of the matrix is the X translation, so the cursor starts offSet pixels in from
		// the left.
		assertEquals(classify.offSet, (int) matrix[2]);

		classify.pager.setCurrentItem(1);
		assertEquals("B", classify.tabHost.getCurrentTabTag());
		assertEquals(classify.getResources().getColor(R.color.common_gray_163), classify.itemChannelTxt.getCurrentTextColor());
		assertEquals(classify.getResources().getColor(R.color.common_gray_132), classify.dressChannelTxt.getCurrentTextColor());
		// On page 1 the cursor moves one cursor width plus both margins of the first slot: with
		// offSet 20 and bmWidth 100 it ends at 140.
		assertEquals(classify.offSet * 2 + classify.bmWidth, cursorX(classify), 0.1);
		assertEquals(1, search(classify).getIntExtra("INTENT_TYPE", -1));

		classify.tabHost.setCurrentTab(0);
		assertEquals(0, classify.pager.getCurrentItem());
		// Going back to tab 0 slides the cursor back to its first-page place, so the offset is 0.
		assertEquals(0, cursorX(classify), 0.1);
		assertEquals(0, search(classify).getIntExtra("INTENT_TYPE", -1));
	}

	@Test
	public void pagesAreDestroyedWithTheView() throws Exception {
		ClassifyFragment classify = open();
		Activity page = (Activity) classify.pager.getChildAt(0).findViewById(R.id.dress_gridview).getContext();
		// commitNow runs the detach at once, so the page's state can be checked on the next line.
		classify.getFragmentManager().beginTransaction().detach(classify).commitNow();
		assertTrue(page.isDestroyed());
	}

	/** Where the cursor's slide animation leaves it, relative to its first-page place. */
	static float cursorX(ClassifyFragment classify) {
		Animation slide = classify.imageView.getAnimation();
		// Zero sizes are passed because the slide's amounts are read as plain pixels. Sampling at
		// time 0 starts the animation, and sampling at 1000 ms gives its end state.
		slide.initialize(0, 0, 0, 0);
		Transformation end = new Transformation();
		slide.getTransformation(0, end);
		slide.getTransformation(1000, end);
		float[] matrix = new float[9];
		end.getMatrix().getValues(matrix);
		return matrix[2];
	}

	static Intent search(ClassifyFragment classify) throws InterruptedException {
		Thread.sleep(500); // the button drops repeats within 500 ms
		classify.getView().findViewById(R.id.title_bar_search_layout).performClick();
		// Robolectric records the start on the application's shadow, whichever context made it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
